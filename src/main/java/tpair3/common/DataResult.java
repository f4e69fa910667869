package tpair3.common;

import java.util.HashMap;
import java.util.List;

/**
 * Carries a data call's result object, messages, return flag and optional named output parameters.
 */
public class DataResult {

    private Object resultObject = null;
    private List messages = null;
    private String returnFlag = null;
    /**
     * Stays null when the three-argument constructor is used.
     */
    private HashMap outParams = null;
    

    /**
     * Creates new DataResult object.
     */
    public DataResult(Object resultObject, List messages, String returnFlag) {

        this.resultObject = resultObject;
        this.messages = messages;
        this.returnFlag = returnFlag;
    }

    /**
     * Initializes the DataResult with the given values and sets the
     * outParams Map.
     *
     * @param resultObject The result object
     * @param messages Collection of MessageVOs
     * @param returnFlag "0" represents success, any other value failure.
     * @param outParams Map of output parameters keyed by name.
     */
    public DataResult(Object resultObject, List messages, String returnFlag,
                      HashMap outParams) {
                      
        this(resultObject, messages, returnFlag);
        this.outParams = outParams;
    }


    /**
     * Get the messages
     *
     * @return List
     */
    public List getMessages() {

        return messages;    
    }


    /**
     * Get the resultObject
     *
     * @return Object
     */
    public Object getResultObject() {

        return resultObject;    
    }


    /**
     * Get the returnFlag
     *
     * @return String
     */
    public String getReturnFlag() {

        return returnFlag;    
    }

    
    


    
    
/************************* Setters (in same order as getters) ****************************/
    
    
    /**
     * Set the messages
     *
     * @param value List
     */
    public void setMessages(List value) {

        messages = value;
    }


    /**
     * Set the resultObject
     *
     * @param value Object
     */
    public void setResultObject(Object value) {

        resultObject = value;
    }


    /**
     * Set the returnFlag
     *
     * @param value String
     */
    public void setReturnFlag(String value) {

        returnFlag = value;
    }


    /**
     * Checks if the call was successful.
     *
     * @return boolean True if the returnFlag is "0"
     */
    public boolean wasSuccessful() {

        // Only the exact string "0" counts as success; a null flag reports failure rather than
        // throwing.
        return null == returnFlag? false : returnFlag.equals("0");
    }


    /**
     * Get the outParams
     *
     * @return HashMap
     */
    public HashMap getOutParams() {

        return outParams;    
    }
    
    



    /**
     * Set the outParams
     *
     * @param value HashMap
     */
    public void setOutParams(HashMap value) {

        outParams = value;    
    }
    
    


    /**
     * Helper method to check whether a message has been returned with 
     * message code equal to the parameter passed.
     *
     * @param messageCd String representing the message code that we search for
     * @return boolean True if the message has been returned otherwise false.
     */
    public boolean messageReturned(String messageCd) {
        
        // A null message list is treated as empty.
        int size = messages == null? 0:messages.size();
        
        if ((size == 0) || (messageCd == null)) {
            return false;
        }
        
        MessageVO messageVO = null;
        for (int i = 0; i < size; i++) {
            
            // Every element must be a MessageVO with a non-null code, or this throws.
            messageVO = (MessageVO)messages.get(i);
            if (messageVO.getCode().equals(messageCd)) {
                return true;
            }
        }
        
        return false;       
    }


}
