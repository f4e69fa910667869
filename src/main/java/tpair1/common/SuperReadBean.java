package tpair1.common;

import java.sql.SQLException;

/**
 * This is a super class for Read Only Views
 * Since it is read only, there is no implementation for update
 */
public abstract class SuperReadBean extends SuperBean {

/**
 * Read-only bean: update does nothing.
 */
public void update() throws SQLException {
	// Read-only views: update does nothing.
	return;
}
}
