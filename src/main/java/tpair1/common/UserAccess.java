package tpair1.common;

/**
 * Holds one user's create, read, update and delete rights for one screen under one tpaId; every
 * right is false until set.
 */
public class UserAccess 
{
    /**
     * userId, tpaId and screenId together name the user and screen the four flags apply to.
     */
    private String userId;
    private short tpaId;
    private String screenId;
    private boolean allowRead = false;
    private boolean allowDelete = false;
    private boolean allowUpdate = false;
    private boolean allowCreate = false;
    
    /**
     * Constructor for UserAccess.
     */
    public UserAccess() {
        super();
    }

    /**
     * Returns the allowCreate.
     * @return boolean
     */
    public boolean isAllowCreate() {
        return allowCreate;
    }

    /**
     * Returns the allowDelete.
     * @return boolean
     */
    public boolean isAllowDelete() {
        return allowDelete;
    }

    /**
     * Returns the allowRead.
     * @return boolean
     */
    public boolean isAllowRead() {
        return allowRead;
    }

    /**
     * Returns the allowUpdate.
     * @return boolean
     */
    public boolean isAllowUpdate() {
        return allowUpdate;
    }

    /**
     * Returns the screenId.
     * @return String
     */
    public String getScreenId() {
        return screenId;
    }

    /**
     * Returns the tpaId.
     * @return short
     */
    public short getTpaId() {
        return tpaId;
    }

    /**
     * Returns the userId.
     * @return String
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the allowCreate.
     * @param _allowCreate The allowCreate to set
     */
    public void setAllowCreate(boolean _allowCreate) {
        this.allowCreate = _allowCreate;
    }

    /**
     * Sets the allowDelete.
     * @param _allowDelete The allowDelete to set
     */
    public void setAllowDelete(boolean _allowDelete) {
        this.allowDelete = _allowDelete;
    }

    /**
     * Sets the allowRead.
     * @param _allowRead The allowRead to set
     */
    public void setAllowRead(boolean _allowRead) {
        this.allowRead = _allowRead;
    }

    /**
     * Sets the allowUpdate.
     * @param _allowUpdate The allowUpdate to set
     */
    public void setAllowUpdate(boolean _allowUpdate) {
        this.allowUpdate = _allowUpdate;
    }

    /**
     * Sets the screenId.
     * @param _screenId The screenId to set
     */
    public void setScreenId(String _screenId) {
        this.screenId = _screenId;
    }

    /**
     * Sets the tpaId.
     * @param _tpaId The tpaId to set
     */
    public void setTpaId(short _tpaId) {
        this.tpaId = _tpaId;
    }

    /**
     * Sets the userId.
     * @param _UserId The userId to set
     */
    public void setUserId(String _UserId) {
        this.userId = _UserId;
    }

}
