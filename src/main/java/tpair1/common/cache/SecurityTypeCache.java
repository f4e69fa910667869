/*
 * Caches security type codes and descriptions read through InternalCodes as a two-column array and
 * finds a description by code. Both constructors are private, so getInstance is the only way to
 * get an instance. With no refresh method, the first load lasts as long as the class stays loaded.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class SecurityTypeCache
{
  String[][] securityTypeArray;
  InternalCodes internalCodes = new InternalCodes();

  //assigned the singleton instance
  private static SecurityTypeCache securityTypeCache;
  IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

  private SecurityTypeCache()
  {
  }

  private SecurityTypeCache(Connection connection) throws Exception
  {
    loadCache(connection);
  }

  public static synchronized SecurityTypeCache getInstance(Connection theConn) throws Exception
  {
    // A connection passed on a later call is ignored.
    if (securityTypeCache == null)
      securityTypeCache = new SecurityTypeCache(theConn);
    return securityTypeCache;
  }

  public String[][] getSecurityTypeArray()
  {
    return securityTypeArray;
  }

  /* this method returns the
    desc for the given code
   (String parameter) in the String object */
  public String getSecurityTypeDesc(String securityTypeId)
  {
    String securityTypeDesc;

    for (int n = 0; n < securityTypeArray.length; n++)
    {
      // Compares trimmed stored codes with the untrimmed argument; no match returns the argument
      // itself.
      if ( (securityTypeArray[n][0].trim()).equals(securityTypeId))
      {
        securityTypeDesc = securityTypeArray[n][1];
        return securityTypeDesc;
      }
    }
    return securityTypeId;

  }

  private void loadCache(Connection connection) throws Exception
  {
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;
    //set the internal code id
    intrnlCodeValueBean.setInternalCodeId((short) 27);
    arrayLength = intrnlCodeValueBean.returnCount();
    securityTypeArray = new String[arrayLength][2];
    securityTypeArray = internalCodes.getSecurityTypeCodes();

  }

}
