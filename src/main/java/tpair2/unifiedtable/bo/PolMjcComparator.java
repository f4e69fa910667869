package tpair2.unifiedtable.bo;

import java.util.ArrayList;

import tpair2.entityvo.grp21.PolMjcVO;

/**
 * Result lists are fields that are never cleared, so each call to compare or compareDMS appends to
 * what earlier calls left; use a fresh instance per comparison.
 */
public class PolMjcComparator {

	/**
	 * The pol mjc VOs from user and from table.
	 */
	private PolMjcVO userPolMjcVO, tablePolMjcVO;

	/**
	 * This array list contains PolMjcVO who has been changed
	 */
	private ArrayList changedPolMjcList = new ArrayList();

	/**
	 * This array list contains PolMjcVO who has been changed from table
	 */
	private ArrayList changedTablePolMjcList;

	/**
	 * This array list contains the PolMjcVO which has been deleted
	 */
	private ArrayList deletedPolMjcList = new ArrayList();

	/**
	 * This array list contains the PolMjcVO which has been added
	 */
	private ArrayList newPolMjcList = new ArrayList();

	/**
	 * The flag which indicate whether the majorclass belongs to coveredlist
	 */
	private boolean coveredMjcIn;

	/** The flag which indicate whether the majorclass belongs to booked list */
	private boolean bookedMjcIn;

	private boolean changeFlag;

	private boolean flag;

	/**
	 * Instantiates a new PolMjcComparator.
	 */
	public PolMjcComparator() {
		changedTablePolMjcList = new ArrayList();
	}

	/**
	 * The method compares the polmjc user provided versus the user has from
	 * table and returns boolean value as whether the array has been changed, If
	 * flag is true, it provides the arraylist of changed polMjcList, the arraylist of deleted polmjclist and arraylist of new polmjclist.
	 *
	 * @param userPolMjcList
	 *            the user polmjclist
	 * @param tablePolMjcList
	 *            the table polmjclist
	 * @return boolean changeFlag
	 * @exception Exception
	 *                the exception
	 */
	public boolean compare(ArrayList userPolMjcList, ArrayList tablePolMjcList)
			throws Exception {

		changeFlag = false;

		int userArrayLength = userPolMjcList.size();
		int tableArrayLength = tablePolMjcList.size();

		for (int i = 0; i < userArrayLength; i++) {

			flag = false;

			userPolMjcVO = (PolMjcVO) userPolMjcList.get(i);
			for (int j = 0; j < tableArrayLength; j++) {

				tablePolMjcVO = (PolMjcVO) tablePolMjcList.get(j);
				// Major class codes are compared with ==, so matching relies on getMajorClassCd
				// returning a primitive; a wrapper type would compare references.
				if (userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO
						.getPolMjcPK().getMajorClassCd()) {
					flag = true;
					break;
				}

			}
			if (!flag) {

				newPolMjcList.add(userPolMjcVO);
				changeFlag = true;

			}

		}

		for (int i = 0; i < tableArrayLength; i++) {
			tablePolMjcVO = (PolMjcVO) tablePolMjcList.get(i);

			flag = false;
			for (int j = 0; j < userArrayLength; j++) {
				userPolMjcVO = (PolMjcVO) userPolMjcList.get(j);
				if (userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO
						.getPolMjcPK().getMajorClassCd()) {
					flag = true;
					break;
				}

			}
			if (!flag) {
				// Which flag is checked first matters: when setMjcIn sets both, only the covered
				// branch runs and booked indicators are never examined.
				if (coveredMjcIn) {
					// A table row with booked already "N" is deleted outright when covered is
					// removed; otherwise its covered indicator is switched off and it is kept as a
					// change.
					if (tablePolMjcVO.getBookedIn()
							.equalsIgnoreCase("N")) {
						deletedPolMjcList.add(tablePolMjcVO);
						changeFlag = true;
					} else if (tablePolMjcVO.getCoveredIn().equalsIgnoreCase(
							"Y")) {
						// The clone taken before setCoveredIn keeps the table's original values in
						// changedTablePolMjcList, while the second clone carries the "N" value.
						changedTablePolMjcList.add(tablePolMjcVO.createClone());
						tablePolMjcVO.setCoveredIn("N");

						changedPolMjcList.add(tablePolMjcVO.createClone());
						changeFlag = true;
					}
				} else if (bookedMjcIn) {
					if (tablePolMjcVO.getCoveredIn().equalsIgnoreCase(
							"N")) {
						deletedPolMjcList.add(tablePolMjcVO);
						changeFlag = true;
					} else if (tablePolMjcVO.getBookedIn().equalsIgnoreCase(
							"Y")) {
						changedTablePolMjcList.add(tablePolMjcVO.createClone());
						tablePolMjcVO.setBookedIn("N");
						// This branch adds the table object itself rather than a clone, so later
						// changes to tablePolMjcVO also show in changedPolMjcList.
						changedPolMjcList.add(tablePolMjcVO);
						changeFlag = true;
					}

				}

			}

		}

		// Third pass: for codes present on both sides, a differing covered (or booked) indicator
		// marks a change, and the user row takes the table's other indicator so only the edited
		// one differs.
		for (int i = 0; i < userArrayLength; i++) {
			userPolMjcVO = (PolMjcVO) userPolMjcList.get(i);
			for (int j = 0; j < tableArrayLength; j++) {
				tablePolMjcVO = (PolMjcVO) tablePolMjcList.get(j);
				if (userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO
						.getPolMjcPK().getMajorClassCd()) {
					if (coveredMjcIn) {
						if (!userPolMjcVO.getCoveredIn().equalsIgnoreCase(
								tablePolMjcVO.getCoveredIn())) {
							// Copying the booked indicator from the table keeps the user's edit
							// limited to the covered indicator.
							userPolMjcVO.setBookedIn(tablePolMjcVO
									.getBookedIn());
							changedPolMjcList.add(userPolMjcVO);
							changedTablePolMjcList.add(tablePolMjcVO);
							changeFlag = true;

						}
					} else if (bookedMjcIn) {
						if (!userPolMjcVO.getBookedIn().equalsIgnoreCase(
								tablePolMjcVO.getBookedIn())) {
							userPolMjcVO.setCoveredIn(tablePolMjcVO
									.getCoveredIn());
							changedPolMjcList.add(userPolMjcVO);
							changedTablePolMjcList.add(tablePolMjcVO);
							changeFlag = true;
						}

					}
				}
			}

		}

		return changeFlag;
	}

	/**
	 * The method compares the polmjc user provided versus the user has from
	 * table and returns boolean value as whether the array has been changed, If
	 * flag is true, it provides the arraylist of changed polMjcList, the arraylist of deleted polmjclist and arraylist of new polmjclist.
	 *
	 * @param userPolMjcList the user polmjclist
	 * @param tablePolMjcList the table polmjclist
	 * @return boolean changeFlag
	 * @throws Exception the exception
	 */
	public boolean compareDMS(ArrayList userPolMjcList, ArrayList tablePolMjcList) throws Exception {

		changeFlag = false;

		int userArrayLength = userPolMjcList.size();
		int tableArrayLength = tablePolMjcList.size();

		for (int i = 0; i < userArrayLength; i++) {

			flag = false;

			userPolMjcVO = (PolMjcVO) userPolMjcList.get(i);
			for (int j = 0; j < tableArrayLength; j++) {

				tablePolMjcVO = (PolMjcVO) tablePolMjcList.get(j);
				if (userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO
						.getPolMjcPK().getMajorClassCd()) {
					flag = true;
					break;
				}

			}
			if (!flag) {

				newPolMjcList.add(userPolMjcVO);
				changeFlag = true;

			}

		}

		for (int i = 0; i < tableArrayLength; i++) {
			tablePolMjcVO = (PolMjcVO) tablePolMjcList.get(i);

			flag = false;
			for (int j = 0; j < userArrayLength; j++) {
				userPolMjcVO = (PolMjcVO) userPolMjcList.get(j);
				if (userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO
						.getPolMjcPK().getMajorClassCd()) {
					flag = true;
					break;
				}

			}
			// Unlike compare, table rows missing from the user list are always deleted here, with
			// no indicator checks and no dependence on setMjcIn.
			if (!flag) {
					deletedPolMjcList.add(tablePolMjcVO);
					changeFlag = true;
			}

		}

		for (int i = 0; i < userArrayLength; i++) {
			userPolMjcVO = (PolMjcVO) userPolMjcList.get(i);
			for (int j = 0; j < tableArrayLength; j++) {
				tablePolMjcVO = (PolMjcVO) tablePolMjcList.get(j);
				if (userPolMjcVO.getPolMjcPK().getMajorClassCd() == tablePolMjcVO
						.getPolMjcPK().getMajorClassCd()) {
							// Every matching pair is reported as changed without comparing fields,
							// so this method returns true whenever any code appears in both lists.
							changedPolMjcList.add(userPolMjcVO);
							changeFlag = true;
				}
			}

		}

		return changeFlag;
	}
	
	/**
	 * Gets the changed polmjc list.
	 *
	 * @return the array list containing changed PolMjcVOs
	 */
	public ArrayList getChangedPolMjcList() {
		return changedPolMjcList;
	}

	/**
	 * Gets the changed table polmjc list.
	 *
	 * @return the array list of PolMjcVO which has been changed from table
	 */
	public ArrayList getChangedTablePolMjcList() {
		return changedTablePolMjcList;
	}

	/**
	 * Gets the deleted polmjc list.
	 *
	 * @return the array list containing deleted PolMjcVOs
	 */
	public ArrayList getDeletedPolMjcList() {
		return deletedPolMjcList;
	}

	/**
	 * Gets the new polmjc list.
	 *
	 * @return the array list containing new PolMjcVOs
	 */
	public ArrayList getNewPolMjcList() {
		return newPolMjcList;
	}

	/**
	 * Sets the mjc in.
	 *
	 * @param paraCoveredIn
	 *            the param covered in
	 * @param paraBookedMjcIn
	 *            the param booked mjc in
	 */
	public void setMjcIn(boolean paraCoveredIn, boolean paraBookedMjcIn) {
		coveredMjcIn = paraCoveredIn;
		bookedMjcIn = paraBookedMjcIn;

	}
	
}
