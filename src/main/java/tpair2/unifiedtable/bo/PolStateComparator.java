package tpair2.unifiedtable.bo;

import java.util.ArrayList;

import tpair2.entityvo.grp21.PolicyStateVO;

/**
 * Splits user and table policy states, matched by state id, into new, deleted and changed lists.
 * setStateIn must be called before compare, otherwise stateIn is null there.
 */
public class PolStateComparator
{

   private PolicyStateVO userPolStateVO;               // PolicyState value object from the user input
   private PolicyStateVO tablePolStateVO;              // PolicyState value object from the table
   private ArrayList changedPolStateList = new ArrayList();//List of the PolicyState that need to be changed.
   /**
    * This list and the other compare lists are never cleared by compare, so reusing one instance
    * adds up results from every call.
    */
   private ArrayList changedTablePolStateList;         //List of the PolicyState from the table which need to be changed.
   private ArrayList deletedPolStateList = new ArrayList();//List of the PolicyState that need to be deleted.
   private ArrayList newPolStateList = new ArrayList();//List of the PolicyState that need to be inserted. 
   private String stateIn;                             //If it's 'COVERED_IN', it deals with coveredIn flow,
                                                       //if it's 'BOOKED_IN', deals with BookedIn flow.
   private boolean changeFlag;                         //indicate whether there is at least one change.
   private boolean flag;

   public PolStateComparator( )
   {
     changedTablePolStateList = new ArrayList();
   }

   /**
    * Returns true if any state is new, removed, or has a changed flag. Each state whose flag
    * changed gets a changed entry and a matching pre-change table entry.
    */
   public boolean  compare( ArrayList userPolStateList, ArrayList tablePolStateList ) throws Exception
   {
      changeFlag = false;
      flag = false;
      tablePolStateVO = null;
      userPolStateVO = null;
      int userPolStateArrayLength = userPolStateList.size();
      int tablePolStateArrayLength = tablePolStateList.size();
      
      // collect the user policy states that are not in the table
      for (int i=0; i<userPolStateArrayLength;i++){
         flag = false;
         userPolStateVO = (PolicyStateVO) userPolStateList.get( i );
         for ( int j=0; j<tablePolStateArrayLength; j++ ){
            tablePolStateVO = (PolicyStateVO) tablePolStateList.get( j );
            // States are matched on stateId with ==, so state ids must be primitives for this to
            // compare values.
            if( userPolStateVO.getStateId() == tablePolStateVO.getStateId()){
               flag = true;
               break;
            }
         }
         if(!flag){
            newPolStateList.add( userPolStateVO );
            changeFlag = true;
         }
      }

      for ( int i=0; i<tablePolStateArrayLength; i++ ){
         tablePolStateVO = (PolicyStateVO) tablePolStateList.get( i );
         flag = false;
         for ( int j=0; j<userPolStateArrayLength; j++ ){
            userPolStateVO = (PolicyStateVO) userPolStateList.get( j );
            if( userPolStateVO.getStateId() == tablePolStateVO.getStateId()){
               flag = true;
               break;
            }
         }
         if( !flag ){
            // the table PolicyState is missing from the user input
            if ( stateIn.equalsIgnoreCase("COVERED_IN")){ //check for coveredIn
              // If the state is not booked in, losing its covered-in flag means no flag remains,
              // so the row is deleted.
              if ( tablePolStateVO.getBookedIn().equalsIgnoreCase ("N")){ //if bookedIn is "N", then this PolicyState will be deleted
                 deletedPolStateList.add( tablePolStateVO ); //keep it into the list of deleted PolicyState 
                 changeFlag = true;
              }
              else{
                if (tablePolStateVO.getCoveredIn().equalsIgnoreCase ("Y")){
                    // The clone keeps the table state as it was before the flag is reset. The same
                    // object is then reset and cloned again as the changed copy.
                    changedTablePolStateList.add ( tablePolStateVO.createClone());//clone one table PolicyState and insert into this list.
                    tablePolStateVO.setCoveredIn("N");              // reset the coveredIn to be "N", 
                    changedPolStateList.add ( tablePolStateVO.createClone()); //BookIn is still "Y" now, CoveredIn is "N",
                                                                    //need to be inserted into the changedPolStateList.
                    changeFlag = true;
                }
              }
            }
            else if ( stateIn.equalsIgnoreCase("BOOKED_IN")){ //check for bookedIn
              if ( tablePolStateVO.getCoveredIn().equalsIgnoreCase ("N")){ // if coveredIn is "N", then this state has to be deleted
                 deletedPolStateList.add( tablePolStateVO );
                 changeFlag = true;
              }
              else{
                if (tablePolStateVO.getBookedIn().equalsIgnoreCase ("Y")){ //check if booked in is "Y" need to be changed. 
                    changedTablePolStateList.add ( tablePolStateVO.createClone());
                    tablePolStateVO.setBookedIn("N");
                    // Unlike the COVERED_IN branch, this adds the table object itself, so it is
                    // the same instance as the one the table list holds.
                    changedPolStateList.add ( tablePolStateVO );
                    changeFlag = true;
                }
              }
            }
         }
      }
      // collect the policy states present in both lists whose flag changed
      for (int i=0; i<userPolStateArrayLength;i++){
         userPolStateVO = (PolicyStateVO)userPolStateList.get( i );
         for ( int j=0; j<tablePolStateArrayLength; j++ ){
            tablePolStateVO = (PolicyStateVO)tablePolStateList.get( j );
            if( userPolStateVO.getStateId() == tablePolStateVO.getStateId()){//compare user PolicyState with table one. 
               if ( stateIn.equalsIgnoreCase("COVERED_IN")){ //check for coveredIn
                  if (!userPolStateVO.getCoveredIn().equalsIgnoreCase (tablePolStateVO.getCoveredIn())){ //if CoveredIn has been updated, 
                                                                                                            //then add it to the changedPolStateList
                      userPolStateVO.setBookedIn(tablePolStateVO.getBookedIn()); //if only coveredIn is updated, then bookedIn isn't updated
                      changedPolStateList.add (userPolStateVO);
                      changedTablePolStateList.add ( tablePolStateVO );
                      changeFlag = true;
                  }
               }
               else if ( stateIn.equalsIgnoreCase("BOOKED_IN")){ //check for booked in
                  if (!userPolStateVO.getBookedIn().equalsIgnoreCase (tablePolStateVO.getBookedIn())){ //if bookIn has been updated, then the covered in isn't updated.

                     // Mirrors the COVERED_IN branch: only booked-in may change, so covered-in is
                     // taken from the table.
                     userPolStateVO.setCoveredIn(tablePolStateVO.getCoveredIn());
                     changedPolStateList.add (userPolStateVO);
                     changedTablePolStateList.add ( tablePolStateVO );
                     changeFlag = true;
                  }
               }
            }
         }
      }
      return changeFlag;
   }

   public ArrayList getChangedPolStateList()
   {
      return changedPolStateList;
   }

   public ArrayList getDeletedPolStateList()
   {
      return deletedPolStateList;
   }

   public ArrayList getNewPolStateList()
   {
     return newPolStateList;
   }

   /**
    * Unlike compare, this ignores stateIn and the flags: matched states always count as changed,
    * so any non-empty match returns true. The three lists are cleared first.
    */
   public boolean  compareDMS( ArrayList userPolStateList, ArrayList tablePolStateList ) throws Exception
   {
      changeFlag = false;
      flag = false;
      tablePolStateVO = null;
      userPolStateVO = null;
      int userPolStateArrayLength = userPolStateList.size();
      int tablePolStateArrayLength = tablePolStateList.size();
      //these policyState is new user defined policyState
      newPolStateList.clear();
      for (int i=0; i<userPolStateArrayLength;i++){
         flag = false;
         userPolStateVO = (PolicyStateVO)userPolStateList.get( i );
         for ( int j=0; j<tablePolStateArrayLength; j++ ){
            tablePolStateVO = (PolicyStateVO)tablePolStateList.get( j );
            if( userPolStateVO.getStateId() == tablePolStateVO.getStateId()){
               flag = true;
               break;
            }
         }
         if(!flag){
            newPolStateList.add( userPolStateVO );
            changeFlag = true;
         }
      }
      //table PolicyStates missing from the user input are to be deleted
      deletedPolStateList.clear();
      for ( int i=0; i<tablePolStateArrayLength; i++ ){
         tablePolStateVO = (PolicyStateVO) tablePolStateList.get( i );
         flag = false;
         for ( int j=0; j<userPolStateArrayLength; j++ ){
            userPolStateVO = (PolicyStateVO) userPolStateList.get( j );
            if( userPolStateVO.getStateId() == tablePolStateVO.getStateId()){
               flag = true;
               break;
            }
         }
         if( !flag ){
             deletedPolStateList.add( tablePolStateVO ); 
             changeFlag = true;
          }
         }
       //user PolicyStates present in the table are stored in changedPolStateList
       changedPolStateList.clear();
       for (int i=0; i<userPolStateArrayLength;i++){
          userPolStateVO = (PolicyStateVO)userPolStateList.get( i );
          for ( int j=0; j<tablePolStateArrayLength; j++ ){
             tablePolStateVO = (PolicyStateVO)tablePolStateList.get( j );
             if( userPolStateVO.getStateId() == tablePolStateVO.getStateId()){
                changedPolStateList.add (userPolStateVO);
                changeFlag = true;
             }
          }
       }
       return changeFlag;
     }
     public ArrayList getChangedTablePolStateList()
     {
        return changedTablePolStateList;
     }

     public void setStateIn( String paraStateIn )
     {
        stateIn = paraStateIn;
     }
   }
