/*
 * Converts reimbursement codes for JSF components. Incoming text is only trimmed. Outgoing values
 * have the letter codes RE, DB and ZB swapped for two-digit codes, then are replaced by the
 * description that the constructor's InternalCodes object returns. Construction hands a new
 * connection to that object, asks it for the reimbursement codes, then commits and closes the
 * connection, so getAsString touches only internalCodes, never conn.
 */
package tpair1.common.converter;

import java.sql.Connection;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.convert.Converter;
import javax.faces.convert.ConverterException;

import tpair1.common.InternalCodes;
import tpair1.common.TpairUtility;

public class ReimbursementCodeConverter implements Converter {

   InternalCodes internalCodes;
   /**
    * Field initializers run before the constructor body, so conn is already open when the
    * constructor passes it on; after the constructor this field holds a closed connection.
    */
   Connection conn = TpairUtility.getUDBConnection();

  public ReimbursementCodeConverter() throws Exception  {
      internalCodes = new InternalCodes();
      internalCodes.setConnection(conn);
      internalCodes.getReimbursementCodes();
      conn.commit();
      conn.close();
  }

  public Object getAsObject(FacesContext context, UIComponent component, String newValue)
                                                           throws ConverterException {

    String convertedValue = null;

    if (newValue == null) {
       return newValue;
    }

    // Any non-null input only loses outer whitespace: "  RE " becomes "RE", and an empty string
    // stays empty.
    convertedValue = newValue.trim();

    return convertedValue;
  }

  public String getAsString(FacesContext context, UIComponent component, Object value)
                                                          throws ConverterException {

    String convertedValue = null;

    if (value == null) {
      return null;
    }

    try {
       // toString() returns a String, so the ClassCastException branch below is not reached
       // from this line.
       convertedValue = value.toString();
        // Map letter reimbursement codes to their numeric internal codes
        if (convertedValue.trim().equals("RE")){
            convertedValue = "04";
        }else if (convertedValue.trim().equals("DB")){
            convertedValue = "02";
        }else if (convertedValue.trim().equals("ZB")){
            convertedValue = "03";
        }
       // Codes are compared trimmed, but only mapped ones lose their spaces: " DB " becomes "02",
       // while " 05 " reaches getCodeDesc with its spaces. A null result makes trim() throw, which
       // the generic catch below turns into a ConverterException.
       convertedValue = internalCodes.getCodeDesc(convertedValue).trim();
    } catch (ClassCastException ce) {
      String errMsg = "Invalid Cast Reimbursement Code";
      throw new ConverterException(errMsg);
    } catch (Exception e) {
      System.out.println(e);
      String errMsg = "Invalid Reimbursement Code";
      throw new ConverterException(errMsg);
    }

    convertedValue = convertedValue.trim();

    return convertedValue;
  }
}
