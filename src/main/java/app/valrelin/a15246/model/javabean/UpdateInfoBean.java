/*
 * Carries an update notice as plain mutable fields. The version code, description, URL and new
 * package name are Strings. The three boolean flags, updateFlag, forceUpdate and unInstall, read
 * false until they are set.
 */
package app.valrelin.a15246.model.javabean;

/**
 * A newer app version: where to get it and how it must be installed.
 */
public class UpdateInfoBean {

    private String versionCode;
    private String description;
    private String updateUrl;
    private String newPackageName;
    private boolean updateFlag;
    private boolean forceUpdate;
    private boolean unInstall;

    /**
     * This boolean getter uses the get prefix, while the other two boolean getters use is, so
     * callers must use the names as written.
     */
    public boolean getUpdateFlag() {
        return updateFlag;
    }

    public void setUpdateFlag(boolean updateFlag) {
        this.updateFlag = updateFlag;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUpdateUrl() {
        return updateUrl;
    }

    public void setUpdateUrl(String updateUrl) {
        this.updateUrl = updateUrl;
    }

    public String getNewPackageName() {
        return newPackageName;
    }

    public void setNewPackageName(String newPackageName) {
        this.newPackageName = newPackageName;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isUnInstall() {
        return unInstall;
    }

    public void setUnInstall(boolean unInstall) {
        this.unInstall = unInstall;
    }
}
