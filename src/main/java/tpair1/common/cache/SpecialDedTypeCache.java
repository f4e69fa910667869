/*
 * Caches special ded type codes and descriptions from InternalCodes in a two-column array and
 * answers description lookups by scanning it. getInstance shares one copy built from the first
 * connection, and refresh clears it so the next call reloads.
 */
package tpair1.common.cache;

import java.sql.Connection;

import tpair1.cmpcls.grp13.IntrnlCodeValueBean;
import tpair1.common.InternalCodes;

public class SpecialDedTypeCache
{
  private static SpecialDedTypeCache specialDedTypeCache;
  private String[][] specialDedTypeArray;
  private InternalCodes internalCodes = new InternalCodes();
  private IntrnlCodeValueBean intrnlCodeValueBean = new IntrnlCodeValueBean();

  /**
   * Loads nothing and leaves the array null, so a lookup on this instance throws
   * NullPointerException.
   */
  public SpecialDedTypeCache()
  {
  }

  /**
   * Being public, this builds a separate copy that getInstance and refresh never see.
   */
  public SpecialDedTypeCache(Connection connection) throws Exception
  {
    loadCache(connection);
  }

  public static synchronized SpecialDedTypeCache getInstance(Connection theConn) throws Exception
  {
    if (specialDedTypeCache == null)
      specialDedTypeCache = new SpecialDedTypeCache(theConn);
    return specialDedTypeCache;
  }

  public String[][] getSpecialDedTypeArray()
  {
    return specialDedTypeArray;
  }

  public String getSpecialDedTypeDesc(String specialDedTypeId)
  {
    String specialDedTypeDesc;

    for (int n = 0; n < specialDedTypeArray.length; n++)
    {
      // Only stored codes are trimmed. With no match the argument is returned, so an unknown "X"
      // comes back as "X".
      if ( (specialDedTypeArray[n][0].trim()).equals(specialDedTypeId))
      {
        specialDedTypeDesc = specialDedTypeArray[n][1];
        return specialDedTypeDesc;
      }
    }
    return specialDedTypeId;

  }

  private void loadCache(Connection connection) throws Exception
  {
    internalCodes.setConnection(connection);
    intrnlCodeValueBean.setConnection(connection);

    int arrayLength = 0;

    intrnlCodeValueBean.setInternalCodeId((short) 38);
    arrayLength = intrnlCodeValueBean.returnCount();
    specialDedTypeArray = new String[arrayLength][2];

    specialDedTypeArray = internalCodes.getSpecialDedTypeCodes();

  }

  public void refresh()
  {
    specialDedTypeCache = null;
  }
}
