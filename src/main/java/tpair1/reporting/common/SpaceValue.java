/*
 * Holds one shared table of padding strings, runs of spaces and of '=' characters, so report code
 * can build fixed-column lines by concatenation instead of making the same strings again and
 * again. The private constructor fills every field once through fillSpaceVars, and getInstance
 * hands out the single instance, creating it on first use under a lock. ReportFrontPage takes the
 * instance for its cover page, and TpairReport stores it in its constructor for headers and the
 * 133-space blank line. The fields are public and not final, so all users read the same objects,
 * and a caller that reassigns one changes it for every report.
 */
package tpair1.reporting.common;

import tpair1.common.UtilityFunctions;

/**
 * SpaceValue is a singleton class.
 */
public class SpaceValue
{
  /**
   * The number in each name equals the count passed to replicateStringOfChars in fillSpaceVars;
   * from 1 to 80 every count has its own field, so a caller can pad to any width up to 80 by
   * picking a field rather than building a string. The null initial values are replaced in the
   * constructor before getInstance ever returns the object.
   */
  public String spaces_1       = null;
  public String spaces_2       = null;
  public String spaces_3       = null;
  public String spaces_4       = null;
  public String spaces_5       = null;
  public String spaces_6       = null;
  public String spaces_7       = null;
  public String spaces_8       = null;
  public String spaces_9       = null;
  public String spaces_10      = null;
  public String spaces_11      = null;
  public String spaces_12      = null;
  public String spaces_13      = null;
  public String spaces_14      = null;
  public String spaces_15      = null;
  public String spaces_16      = null;
  public String spaces_17      = null;
  public String spaces_18      = null;
  public String spaces_19      = null;
  public String spaces_20      = null;
  public String spaces_21      = null;
  public String spaces_22      = null;
  public String spaces_23      = null;
  public String spaces_24      = null;
  public String spaces_25      = null;
  public String spaces_26      = null;
  public String spaces_27      = null;
  public String spaces_28      = null;
  public String spaces_29      = null;
  public String spaces_30      = null;
  public String spaces_31      = null;
  public String spaces_32      = null;
  public String spaces_33      = null;
  public String spaces_34      = null;
  public String spaces_35      = null;
  public String spaces_36      = null;
  public String spaces_37      = null;
  public String spaces_38      = null;
  public String spaces_39      = null;
  public String spaces_40      = null;
  public String spaces_41      = null;
  public String spaces_42      = null;
  public String spaces_43      = null;
  public String spaces_44      = null;
  public String spaces_45      = null;
  public String spaces_46      = null;
  public String spaces_47      = null;
  public String spaces_48      = null;
  public String spaces_49      = null;
  public String spaces_50      = null;
  public String spaces_51      = null;
  public String spaces_52      = null;
  public String spaces_53      = null;
  public String spaces_54      = null;
  public String spaces_55      = null;
  public String spaces_56      = null;
  public String spaces_57      = null;
  public String spaces_58      = null;
  public String spaces_59      = null;
  public String spaces_60      = null;
  public String spaces_61      = null;
  public String spaces_62      = null;
  public String spaces_63      = null;
  public String spaces_64      = null;
  public String spaces_65      = null;
  public String spaces_66      = null;
  public String spaces_67      = null;
  public String spaces_68      = null;
  public String spaces_69      = null;
  public String spaces_70      = null;
  public String spaces_71      = null;
  public String spaces_72      = null;
  public String spaces_73      = null;
  public String spaces_74      = null;
  public String spaces_75      = null;
  public String spaces_76      = null;
  public String spaces_77      = null;
  public String spaces_78      = null;
  public String spaces_79      = null;
  public String spaces_80      = null;
  /**
   * Above 80 only these three widths exist; a width such as 90 has no field and must be put
   * together from two smaller ones, for example spaces_80 plus spaces_10.
   */
  public String spaces_96      = null;
  public String spaces_111     = null;
  /**
   * Used as a full blank record: ReportFrontPage writes it for every empty line of its cover page,
   * and TpairReport keeps it as spaceLine.
   */
  public String spaces_133     = null;

  /**
   * Runs of '=' for drawing rules under headings; like the space fields, the number in each name
   * is the count passed when the field is filled.
   */
  public String equalTo_14     = null;
  public String equalTo_11     = null;
  public String equalTo_111    = null;

  /**
   * Private so that getInstance is the only way to get an object, which keeps one shared table per
   * class loader.
   */
  private SpaceValue()
  {
    fillSpaceVars();
  }

  /**
   * Field initialisers run before the constructor body, so the nulls above are overwritten here;
   * adding a new width needs both a field and a matching line in this method.
   */
  private void fillSpaceVars()
  {
    // Each call gets its own string from the utility; for example spaces_10 receives the result of
    // asking for ten ' ' characters.
    spaces_1    = UtilityFunctions.replicateStringOfChars(' ',   1);
    spaces_2    = UtilityFunctions.replicateStringOfChars(' ',   2);
    spaces_3    = UtilityFunctions.replicateStringOfChars(' ',   3);
    spaces_4    = UtilityFunctions.replicateStringOfChars(' ',   4);
    spaces_5    = UtilityFunctions.replicateStringOfChars(' ',   5);
    spaces_6    = UtilityFunctions.replicateStringOfChars(' ',   6);
    spaces_7    = UtilityFunctions.replicateStringOfChars(' ',   7);
    spaces_8    = UtilityFunctions.replicateStringOfChars(' ',   8);
    spaces_9    = UtilityFunctions.replicateStringOfChars(' ',   9);
    spaces_10   = UtilityFunctions.replicateStringOfChars(' ',  10);
    spaces_11   = UtilityFunctions.replicateStringOfChars(' ',  11);
    spaces_12   = UtilityFunctions.replicateStringOfChars(' ',  12);
    spaces_13   = UtilityFunctions.replicateStringOfChars(' ',  13);
    spaces_14   = UtilityFunctions.replicateStringOfChars(' ',  14);
    spaces_15   = UtilityFunctions.replicateStringOfChars(' ',  15);
    spaces_16   = UtilityFunctions.replicateStringOfChars(' ',  16);
    spaces_17   = UtilityFunctions.replicateStringOfChars(' ',  17);
    spaces_18   = UtilityFunctions.replicateStringOfChars(' ',  18);
    spaces_19   = UtilityFunctions.replicateStringOfChars(' ',  19);
    spaces_20   = UtilityFunctions.replicateStringOfChars(' ',  20);
    spaces_21   = UtilityFunctions.replicateStringOfChars(' ',  21);
    spaces_22   = UtilityFunctions.replicateStringOfChars(' ',  22);
    spaces_23   = UtilityFunctions.replicateStringOfChars(' ',  23);
    spaces_24   = UtilityFunctions.replicateStringOfChars(' ',  24);
    spaces_25   = UtilityFunctions.replicateStringOfChars(' ',  25);
    spaces_26   = UtilityFunctions.replicateStringOfChars(' ',  26);
    spaces_27   = UtilityFunctions.replicateStringOfChars(' ',  27);
    spaces_28   = UtilityFunctions.replicateStringOfChars(' ',  28);
    spaces_29   = UtilityFunctions.replicateStringOfChars(' ',  29);
    spaces_30   = UtilityFunctions.replicateStringOfChars(' ',  30);
    spaces_31   = UtilityFunctions.replicateStringOfChars(' ',  31);
    spaces_32   = UtilityFunctions.replicateStringOfChars(' ',  32);
    spaces_33   = UtilityFunctions.replicateStringOfChars(' ',  33);
    spaces_34   = UtilityFunctions.replicateStringOfChars(' ',  34);
    spaces_35   = UtilityFunctions.replicateStringOfChars(' ',  35);
    spaces_36   = UtilityFunctions.replicateStringOfChars(' ',  36);
    spaces_37   = UtilityFunctions.replicateStringOfChars(' ',  37);
    spaces_38   = UtilityFunctions.replicateStringOfChars(' ',  38);
    spaces_39   = UtilityFunctions.replicateStringOfChars(' ',  39);
    spaces_40   = UtilityFunctions.replicateStringOfChars(' ',  40);
    spaces_41   = UtilityFunctions.replicateStringOfChars(' ',  41);
    spaces_42   = UtilityFunctions.replicateStringOfChars(' ',  42);
    spaces_43   = UtilityFunctions.replicateStringOfChars(' ',  43);
    spaces_44   = UtilityFunctions.replicateStringOfChars(' ',  44);
    spaces_45   = UtilityFunctions.replicateStringOfChars(' ',  45);
    spaces_46   = UtilityFunctions.replicateStringOfChars(' ',  46);
    spaces_47   = UtilityFunctions.replicateStringOfChars(' ',  47);
    spaces_48   = UtilityFunctions.replicateStringOfChars(' ',  48);
    spaces_49   = UtilityFunctions.replicateStringOfChars(' ',  49);
    spaces_50   = UtilityFunctions.replicateStringOfChars(' ',  50);
    spaces_51   = UtilityFunctions.replicateStringOfChars(' ',  51);
    spaces_52   = UtilityFunctions.replicateStringOfChars(' ',  52);
    spaces_53   = UtilityFunctions.replicateStringOfChars(' ',  53);
    spaces_54   = UtilityFunctions.replicateStringOfChars(' ',  54);
    spaces_55   = UtilityFunctions.replicateStringOfChars(' ',  55);
    spaces_56   = UtilityFunctions.replicateStringOfChars(' ',  56);
    spaces_57   = UtilityFunctions.replicateStringOfChars(' ',  57);
    spaces_58   = UtilityFunctions.replicateStringOfChars(' ',  58);
    spaces_59   = UtilityFunctions.replicateStringOfChars(' ',  59);
    spaces_60   = UtilityFunctions.replicateStringOfChars(' ',  60);
    spaces_61   = UtilityFunctions.replicateStringOfChars(' ',  61);
    spaces_62   = UtilityFunctions.replicateStringOfChars(' ',  62);
    spaces_63   = UtilityFunctions.replicateStringOfChars(' ',  63);
    spaces_64   = UtilityFunctions.replicateStringOfChars(' ',  64);
    spaces_65   = UtilityFunctions.replicateStringOfChars(' ',  65);
    spaces_66   = UtilityFunctions.replicateStringOfChars(' ',  66);
    spaces_67   = UtilityFunctions.replicateStringOfChars(' ',  67);
    spaces_68   = UtilityFunctions.replicateStringOfChars(' ',  68);
    spaces_69   = UtilityFunctions.replicateStringOfChars(' ',  69);
    spaces_70   = UtilityFunctions.replicateStringOfChars(' ',  70);
    spaces_71   = UtilityFunctions.replicateStringOfChars(' ',  71);
    spaces_72   = UtilityFunctions.replicateStringOfChars(' ',  72);
    spaces_73   = UtilityFunctions.replicateStringOfChars(' ',  73);
    spaces_74   = UtilityFunctions.replicateStringOfChars(' ',  74);
    spaces_75   = UtilityFunctions.replicateStringOfChars(' ',  75);
    spaces_76   = UtilityFunctions.replicateStringOfChars(' ',  76);
    spaces_77   = UtilityFunctions.replicateStringOfChars(' ',  77);
    spaces_78   = UtilityFunctions.replicateStringOfChars(' ',  78);
    spaces_79   = UtilityFunctions.replicateStringOfChars(' ',  79);
    spaces_80   = UtilityFunctions.replicateStringOfChars(' ',  80);
    // The three wide values come after the 1 to 80 series and are not part of it.
    spaces_96   = UtilityFunctions.replicateStringOfChars(' ',  96);
    spaces_111  = UtilityFunctions.replicateStringOfChars(' ', 111);
    spaces_133  = UtilityFunctions.replicateStringOfChars(' ', 133);

    // Filled after the space fields, with '=' as the repeated character instead of ' '.
    equalTo_14  = UtilityFunctions.replicateStringOfChars('=',  14);
    equalTo_11  = UtilityFunctions.replicateStringOfChars('=',  11);
    equalTo_111 = UtilityFunctions.replicateStringOfChars('=', 111);
  }

  /**
   * Holds the single instance; it stays null until the first getInstance call.
   */
  private static SpaceValue spaceValue;

  /**
   * The method is synchronized, so two threads making the first call cannot build two tables;
   * every later call takes the same lock and returns the stored object.
   */
  public static synchronized SpaceValue getInstance()
  {
    // The table is only built on the first call; later calls skip straight to the return.
    if (spaceValue == null)
    {
      // The constructor has finished filling every field before the instance is stored, so no
      // caller sees a half-filled table.
      spaceValue = new SpaceValue();
    }

    return spaceValue;
  }
}
