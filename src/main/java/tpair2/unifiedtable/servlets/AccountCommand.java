package tpair2.unifiedtable.servlets;

import tpair1.common.Command;

/**
 * Base type for account commands, which share the AccountCommandParm holding the account, quad,
 * connection and mode.
 */
public abstract class AccountCommand implements Command {

    protected AccountCommandParm acctCommandParm;
    
    /** Getter for property acctCommandParm.
     * @return Value of property acctCommandParm.
     */
    public AccountCommandParm getAcctCommandParm() {
        return acctCommandParm;
    }

    /** Setter for property acctCommandParm.
     * @param par_acctCommandParm New value of property acctCommandParm.
     */
    public void setAcctCommandParm(AccountCommandParm par_acctCommandParm) {
        this.acctCommandParm = par_acctCommandParm;
    }

}
