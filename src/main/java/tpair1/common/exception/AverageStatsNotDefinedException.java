/*
 * Checked exception for a table with no record for a TPA and valuation date.
 */
package tpair1.common.exception;

import java.sql.Date;

public class AverageStatsNotDefinedException extends Exception{
        
        public AverageStatsNotDefinedException(){
         super();
        }
        
        /**
         * The table name comes second here; (5, "T", d) gives "No record in the T for TPA 5 And
         * Valuation Date: " followed by d.
         */
        public AverageStatsNotDefinedException(short tpaId, String tblName,
                                                       Date effDt){
          super("No record in the "+tblName+" for TPA "+tpaId+
                " And Valuation Date: "+ effDt);
        }        
}
