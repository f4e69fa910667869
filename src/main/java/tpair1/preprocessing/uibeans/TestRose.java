/*
 * Subclasses ClaimStatUiBean and prints a fixed message to standard output when constructed.
 */
package tpair1.preprocessing.uibeans;

public class TestRose extends ClaimStatUiBean {

    public TestRose() {
        super();
        String s = " Test Rose";
        System.out.println(s);
    }
  } // TestRose
