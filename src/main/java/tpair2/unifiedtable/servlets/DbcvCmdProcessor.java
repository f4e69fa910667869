/*
 * Base command type that carries the connection its subclasses use, through package-visible field
 * accessors.
 */
package tpair2.unifiedtable.servlets;

import java.sql.Connection;

import tpair1.common.Command;

public abstract class DbcvCmdProcessor implements Command
{
	public Connection getConObj() {
		return conObj;
	}

	public void setConObj(Connection conObj) {
		this.conObj = conObj;
	}

	Connection conObj ;
}
