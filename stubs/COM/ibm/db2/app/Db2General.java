// Stand-in for DB2's DB2GENERAL calling convention of Java stored procedures, for Apache Derby:
// DB2 makes an instance of the procedure's class (a StoredProc) and calls its method, which hands
// OUT values back through set(n, ...). Derby calls only static PARAMETER STYLE JAVA methods with
// OUT parameters as one-element arrays, so each procedure of tpair1.inputcontrol.storedprocs has
// one static method here, declared in src/main/resources/db/tpair/030-storedprocs.sql under the
// name of the procedure's method. It calls the procedure's method with the arrays' current values
// and copies what the procedure set into them.
package COM.ibm.db2.app;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class Db2General
{
    private Db2General()
    {
    }

    public static void getAuditTrailID(String program, String user, int[] auditTrailID) throws Exception
    {
        call("SPAuditTrailID", "getAuditTrailID", program, user, auditTrailID);
    }

    public static void addTpaInputAssocn(int claimSqn, int draftSqn, int auditTrlId) throws Exception
    {
        call("SPAddTpaInputAssocn", "addTpaInputAssocn", claimSqn, draftSqn, auditTrlId);
    }

    public static void createAssocn(String thisFile, String otherFile, String fileType, int auditTrailID)
        throws Exception
    {
        call("SPCreateAssocn", "createAssocn", thisFile, otherFile, fileType, auditTrailID);
    }

    public static void updateFTPDirectory(String curTs, int tpaID) throws Exception
    {
        call("SPFTPDirectory", "updateFTPDirectory", curTs, tpaID);
    }

    public static void getFTPDirectory(String tpaDir, int auditTrailID, String[] ftpTs) throws Exception
    {
        call("SPGetFTPDirectory", "getFTPDirectory", tpaDir, auditTrailID, ftpTs);
    }

    public static void storeTPAInput(int tpaID, String inpType, String cdCode, String datasetNm, int inpSize,
        String zipFile, String valEfctvDt, String stdFileInd, int auditTrlNo, int[] inpSeqNo) throws Exception
    {
        call("SPStoreTPAInput", "storeTPAInput", tpaID, inpType, cdCode, datasetNm, inpSize, zipFile, valEfctvDt,
            stdFileInd, auditTrlNo, inpSeqNo);
    }

    public static void storeTPAStatus(int isNo, String statusCd, int auditTrlID) throws Exception
    {
        call("SPStoreTPAStatus", "storeTPAStatus", isNo, statusCd, auditTrlID);
    }

    public static void updateTPAInput(int isNo, String inpType, String valDt, String cdCode, String datasetNm,
        int inpSize) throws Exception
    {
        call("SPUpdateTPAInput", "updateTPAInput", isNo, inpType, valDt, cdCode, datasetNm, inpSize);
    }

    public static void deactiveTPAStatus(int inputSqn, int auditTrlId) throws Exception
    {
        call("UpdateTPAStatusStp", "deactiveTPAStatus", inputSqn, auditTrlId);
    }

    public static void getMonthlyStatus(int tpaId, String valuationEffDate, String[] status, int[] claimInputSqn,
        int[] draftInputSqn, String[] statusCd) throws Exception
    {
        call("MonthlyStatusStp", "getMonthlyStatus", tpaId, valuationEffDate, status, claimInputSqn, draftInputSqn,
            statusCd);
    }

    public static void getMonthlyStatusData(int tpaId, String valuationEffDate, String[] status,
        String[] dateReceived, String[] dateProcessed, int[] numberOfClaimsSent, int[] numberOfClaimsAccepted,
        int[] numberOfDraftsSent, int[] numberOfDraftsAccepted, double[] dollarValSent, double[] dollarValAccepted,
        int[] claimInputSqn, int[] draftInputSqn, String[] statusCd, int[] numberOfClaimsRejected,
        int[] numberOfClaimsByPassed, int[] numberOfDraftsRejected, int[] numberOfDraftsByPassed,
        String[] prevStatusIndicator) throws Exception
    {
        call("MonthlyStatusStp", "getMonthlyStatusData", tpaId, valuationEffDate, status, dateReceived,
            dateProcessed, numberOfClaimsSent, numberOfClaimsAccepted, numberOfDraftsSent, numberOfDraftsAccepted,
            dollarValSent, dollarValAccepted, claimInputSqn, draftInputSqn, statusCd, numberOfClaimsRejected,
            numberOfClaimsByPassed, numberOfDraftsRejected, numberOfDraftsByPassed, prevStatusIndicator);
    }

    /**
     * Calls method of a new tpair1.inputcontrol.storedprocs.procedure. An array argument is an OUT
     * parameter: the method gets its element, and the value the procedure set for that position.
     */
    private static void call(String procedure, String method, Object... args) throws Exception
    {
        Class<?> type = Class.forName("tpair1.inputcontrol.storedprocs." + procedure);
        Constructor<?> constructor = type.getDeclaredConstructor();
        constructor.setAccessible(true);
        StoredProc proc = (StoredProc) constructor.newInstance();
        Object[] in = new Object[args.length];
        for (int i = 0; i < args.length; i++)
        {
            in[i] = args[i] != null && args[i].getClass().isArray() ? Array.get(args[i], 0) : args[i];
        }
        for (Method m : type.getDeclaredMethods())
        {
            if (m.getName().equals(method))
            {
                m.setAccessible(true);
                try
                {
                    m.invoke(proc, in);
                }
                catch (InvocationTargetException e)
                {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
                for (int i = 0; i < args.length; i++)
                {
                    if (args[i] != null && args[i].getClass().isArray() && proc.getOutput(i + 1) != null)
                    {
                        Array.set(args[i], 0, proc.getOutput(i + 1));
                    }
                }
                return;
            }
        }
        throw new NoSuchMethodException(procedure + "." + method);
    }
}
