/*
 * Checks the contact reference pages, which are served as JSF .faces pages, through a logged-in
 * Browser, and verifies the writes in the database through Db.one. Most tests first insert their
 * own contacts, with ids in the 9000s, through contact() and divisionLink(). They then drive the
 * list, detail, replace and division/region pages and read back the active rows. Rows are
 * versioned: an active row carries the open-ended expiry date held in ACTIVE, and a change expires
 * the old row with a reason code while writing a new one. Saves report their outcome in a
 * successStatus span, which is true after a write and false when nothing changed or the save was
 * refused.
 */
package tpair1.reftbls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import org.junit.jupiter.api.Test;

import tpair.it.Browser;
import tpair.it.Db;

/** AIG contacts (JSF pages reftbls/*.faces): list, add, change, replace, division/region links. */
class AigContactsIT {

    /**
     * Suffix appended to a WHERE clause, which is why it starts with AND. It limits a query to the
     * current row of a versioned record.
     */
    private static final String ACTIVE = " AND TXN_XPIRY_DT = '9999-12-31'";

    /**
     * Login must land on the contact list page. A failed login therefore stops the test here
     * rather than at a later page check.
     */
    private static Browser admin() {
        Browser browser = new Browser();
        assertTrue(browser.login("TPAIRADM", "admin123").contains("reftbls/AigContactPersonList.faces"));
        return browser;
    }

    /** An active contact of the test's own. */
    private static void contact(Connection db, int id, String name, String type) throws Exception {
        // Every column except id, entry timestamp, name and type is fixed. The fixed phone number
        // is what changeExpiresTheOldRowAndUnchangedSavesNothing later looks up on the expired
        // row. The expiry date makes the row active, and the reason code is left blank.
        try (PreparedStatement st = db.prepareStatement("INSERT INTO TAIG_CONTACT(AIG_CONTACT_ID, TXN_ENTRY_TS,"
                + " AIG_CONTACT_NM, AIG_CONTACT_TYP_CD, AIG_CNTCT_PHONE_NO, AIG_CNTCT_FAX_NO, EMAIL_ID, ADDR_LN_1_TXT,"
                + " ADDR_LN_2_TXT, ADDR_LN_3_TXT, ADDR_CTY_NM, ADDR_ST_CD, ADDR_ZP_CD, ADDR_ZP_SFX_CD, TXN_XPIRY_DT,"
                + " EXPIRATION_RSN_CD, AUDIT_TRAIL_ID) VALUES (?, ?, ?, ?, '2125550000', '', 'x@example.com',"
                + " '1 Main St', '', '', 'Albany', 'NY', '12207', '', '9999-12-31', ' ', 0)")) {
            st.setInt(1, id);
            // The entry timestamp is the current time, and it is written as part of each row.
            st.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
            st.setString(3, name);
            st.setString(4, type);
            st.executeUpdate();
        }
    }

    /**
     * Links a division and region to a contact as an active row, with the same expiry, blank
     * reason and zero audit trail id as contact().
     */
    private static void divisionLink(Connection db, int division, int region, int contactId) throws Exception {
        try (PreparedStatement st = db.prepareStatement("INSERT INTO TAIG_DIV_CONTACT(DIVISION_NO, REGION_CD,"
                + " TXN_ENTRY_TS, AIG_CONTACT_ID, TXN_XPIRY_DT, EXPIRATION_RSN_CD, AUDIT_TRAIL_ID)"
                + " VALUES (?, ?, ?, ?, '9999-12-31', ' ', 0)")) {
            st.setInt(1, division);
            st.setInt(2, region);
            st.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
            st.setInt(4, contactId);
            st.executeUpdate();
        }
    }

    @Test
    void contactListAndAddContactPerson() throws Exception {
        Browser browser = admin();
        // Phone numbers are stored as ten digits and listed with dashes, which the check after the
        // add confirms for the new contact.
        String list = browser.get("reftbls/AigContactPersonList.faces");
        assertTrue(list.contains("Alice Baker") && list.contains("Billing Entity Contact")
                && list.contains("212-555-0101"), list);
        // Adds a contact with an empty fax, empty second and third address lines and an empty zip
        // suffix. The list must then show the contact with its phone formatted.
        String page = browser.post("reftbls/AigContactPersonDetail.faces", "mode", "Add", "save", "Save",
                "contactName", "Nora Added", "contactType", "CAP", "contactPhone", "5185550111", "contactFax", "",
                "contactEmail", "nora@example.com", "contactAddr1", "5 State St", "contactAddr2", "", "contactAddr3", "",
                "contactCity", "Albany", "contactState", "NY", "contactZip1", "12207", "contactZip2", "");
        assertTrue(page.contains("<span id=\"successStatus\">true</span>"), page);
        list = browser.get("reftbls/AigContactPersonList.faces");
        assertTrue(list.contains("Nora Added") && list.contains("518-555-0111"), list);
    }

    @Test
    void changeExpiresTheOldRowAndUnchangedSavesNothing() throws Exception {
        try (Connection db = Db.connect()) {
            contact(db, 9101, "Olga Change", "CAP");
            Browser browser = admin();
            // Update mode loads the contact by selectedContactId and preselects its type in the
            // dropdown.
            String page = browser.get("reftbls/AigContactPersonDetail.faces?mode=Update&selectedContactId=9101");
            assertTrue(page.contains("value=\"Olga Change\"") && page.contains("<option value=\"CAP\" selected=\"selected\">"), page);
            // The same values as the stored row except the phone, so the first post is a real
            // change and the second post changes nothing.
            String[] form = {"mode", "Update", "selectedContactId", "9101", "save", "Save", "contactName", "Olga Change",
                "contactType", "CAP", "contactPhone", "2125550999", "contactFax", "", "contactEmail", "x@example.com",
                "contactAddr1", "1 Main St", "contactAddr2", "", "contactAddr3", "", "contactCity", "Albany",
                "contactState", "NY", "contactZip1", "12207", "contactZip2", ""};
            assertTrue(browser.post("reftbls/AigContactPersonDetail.faces", form)
                    .contains("<span id=\"successStatus\">true</span>"));
            // The active row now carries the new phone.
            assertEquals("2125550999", Db.one(db, "SELECT AIG_CNTCT_PHONE_NO FROM TAIG_CONTACT WHERE AIG_CONTACT_ID = ?" + ACTIVE, 9101));
            // The row with the old phone was expired with reason code COR rather than deleted.
            assertEquals("COR", Db.one(db, "SELECT EXPIRATION_RSN_CD FROM TAIG_CONTACT WHERE AIG_CONTACT_ID = ? AND AIG_CNTCT_PHONE_NO = ?", 9101, "2125550000"));
            // Posting the identical form again writes nothing and reports false.
            assertTrue(browser.post("reftbls/AigContactPersonDetail.faces", form)
                    .contains("<span id=\"successStatus\">false</span>"), "nothing changed, nothing written");
        }
    }

    @Test
    void replaceMovesBillingEntitiesAndDivisionLinks() throws Exception {
        try (Connection db = Db.connect()) {
            // Two contacts of the same type, where 9201 starts with a division link and a billing
            // entity that both name it.
            contact(db, 9201, "Paul Old", "BILET");
            contact(db, 9202, "Rita New", "BILET");
            divisionLink(db, 92, 1, 9201);
            // The billing entity number reuses 9201, and its main contact points at contact 9201.
            // The other contact ids and the invoice format are fixed values.
            try (PreparedStatement st = db.prepareStatement("INSERT INTO TBILLING_ENTITY(BILLING_ENTITY_NO,"
                    + " BLL_ENT_SYS_SRC_CD, TXN_ENTRY_TS, BILLING_ENTITY_NM, AIG_CONTACT_ID, CAPTIVE_CONTACT_ID,"
                    + " AIGVS_CONTACT_ID, INVOICE_FORMAT_CD, TXN_XPIRY_DT, EXPIRATION_RSN_CD, ACTIVE_SYSTEM_IN,"
                    + " AUDIT_TRAIL_ID) VALUES (?, 'FUSION', ?, 'Replace Test Co', ?, 3, 4, 'STD', '9999-12-31', ' ', 'Y', 0)")) {
                st.setInt(1, 9201);
                st.setTimestamp(2, new Timestamp(System.currentTimeMillis()));
                st.setInt(3, 9201);
                st.executeUpdate();
            }
            Browser browser = admin();
            // The replace page lists the other contacts of the same type as choices.
            String page = browser.get("reftbls/ReplaceContactPerson.faces?contactId=9201");
            assertTrue(page.contains("Paul Old") && page.contains("<option value=\"9202\">Rita New</option>"), page);
            // Choosing 9202 moves both the billing entity and the division link to that contact,
            // as the two reads of active rows below check.
            page = browser.post("reftbls/ReplaceContactPerson.faces", "save", "Replace", "contactNm", "9202", "contactType", "BILET");
            assertTrue(page.contains("<span id=\"successStatus\">true</span>") && page.contains("Rita New"), page);
            assertEquals("9202", Db.one(db, "SELECT AIG_CONTACT_ID FROM TBILLING_ENTITY WHERE BILLING_ENTITY_NO = ? AND ACTIVE_SYSTEM_IN = 'Y'" + ACTIVE, 9201));
            assertEquals("9202", Db.one(db, "SELECT AIG_CONTACT_ID FROM TAIG_DIV_CONTACT WHERE DIVISION_NO = ? AND REGION_CD = ?" + ACTIVE, 92, 1));
        }
    }

    @Test
    void divisionAndRegionGetOneActiveContact() throws Exception {
        try (Connection db = Db.connect()) {
            contact(db, 9301, "Sam First", "BILET");
            contact(db, 9302, "Tina Second", "BILET");
            Browser browser = admin();
            // The division/region page offers the test's own contacts as choices.
            assertTrue(browser.get("reftbls/AigContactBillingEntity.faces").contains("<option value=\"9301\">Sam First</option>"));
            String page = browser.post("reftbls/AigContactBillingEntity.faces", "save", "Save", "division", "93",
                    "regionCd", "2", "regionNm", "2", "contactNm", "9301");
            assertTrue(page.contains("<span id=\"successStatus\">true</span>"), page);
            // A second contact for the same division and region is refused while one is active.
            page = browser.post("reftbls/AigContactBillingEntity.faces", "save", "Save", "division", "93",
                    "regionCd", "2", "regionNm", "2", "contactNm", "9302");
            assertTrue(page.contains("<span id=\"successStatus\">false</span>") && page.contains("already have an active contact"), page);
            // An empty contact choice ends on the error page, which names NumberFormatException.
            page = browser.post("reftbls/AigContactBillingEntity.faces", "save", "Save", "division", "94",
                    "regionCd", "2", "regionNm", "2", "contactNm", "");
            assertTrue(page.contains("id=\"error\"") && page.contains("NumberFormatException"), "no contact chosen: " + page);
            // The update button replaces the contact of an existing link, which it identifies by
            // the selected contact, division and region.
            page = browser.post("reftbls/AigContactBillingEntity.faces", "update", "Save", "selectedContactId", "9301",
                    "selectedDivisionNo", "93", "selectedRegionCd", "2", "contactNm", "9302");
            assertTrue(page.contains("<span id=\"successStatus\">true</span>") && page.contains("<span id=\"contactName\">Tina Second"), page);
            String view = browser.get("reftbls/AigContactListView.faces");
            // Whitespace is stripped before matching, so names lose their spaces and the region
            // appears zero-padded as 02, followed by its name.
            assertTrue(view.replaceAll("\\s+", "").contains("<td>93</td><td>02</td><td>Southeast</td><td>TinaSecond</td>"), view);
        }
    }

    @Test
    void addModesOfferTheirContactTypes() throws Exception {
        Browser browser = admin();
        // Adding a contact from a division link offers the BILET type and not CAP.
        String page = browser.get("reftbls/AigContactPersonDetail.faces?mode=AddCntct&selectedContactId=1&selectedDivisionNo=10&selectedRegionCd=1");
        assertTrue(page.contains("<option value=\"BILET\">") && !page.contains("<option value=\"CAP\">"), page);
        // Replace mode with singleContactType limits the form to that one type, shown by its
        // label.
        page = browser.get("reftbls/AigContactPersonDetail.faces?mode=Replace&singleContactType=AIGVS");
        assertTrue(page.contains("AIG VS Contact") && !page.contains("Captive Contact"), page);
        // contactType is posted as the label rather than the code, yet the save stores the code,
        // as the query below shows. The page then offers a next step.
        page = browser.post("reftbls/AigContactPersonDetail.faces", "mode", "Replace", "singleContactType", "AIGVS",
                "save", "Save", "contactName", "Uma Replacement", "contactType", "AIG VS Contact", "contactPhone", "2125550777",
                "contactFax", "", "contactEmail", "uma@example.com", "contactAddr1", "1 Main St", "contactAddr2", "",
                "contactAddr3", "", "contactCity", "Albany", "contactState", "NY", "contactZip1", "12207", "contactZip2", "");
        assertTrue(page.contains("<span id=\"successStatus\">true</span>") && page.contains("id=\"next\""), page);
        try (Connection db = Db.connect()) {
            assertEquals("AIGVS", Db.one(db, "SELECT AIG_CONTACT_TYP_CD FROM TAIG_CONTACT WHERE AIG_CONTACT_NM = ?", "Uma Replacement"));
        }
    }
}
