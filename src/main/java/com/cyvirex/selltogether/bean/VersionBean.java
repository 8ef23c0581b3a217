/*
 * Holds the result of a version check: an int result code, its name, the latest version string, a
 * description, a download location and a download switch, with nothing checked on the way in.
 */
package com.cyvirex.selltogether.bean;

public class VersionBean {
    /**
     * The fields are public as well as wrapped by getters and setters, so code may write them
     * directly; both routes reach the same storage.
     */
    public int CheckResult;
    public String CheckResultName;
    public String LatesVersion;
    public String VersionDescription;
    public String DownloadUrl;
    /**
     * A String, not a boolean, so callers decide on and compare its text.
     */
    public String DownloadSwitch;

    public int getCheckResult() {
        return CheckResult;
    }

    public void setCheckResult(int checkResult) {
        CheckResult = checkResult;
    }

    public String getCheckResultName() {
        return CheckResultName;
    }

    public void setCheckResultName(String checkResultName) {
        CheckResultName = checkResultName;
    }

    public String getLatesVersion() {
        return LatesVersion;
    }

    public void setLatesVersion(String latesVersion) {
        LatesVersion = latesVersion;
    }

    public String getVersionDescription() {
        return VersionDescription;
    }

    public void setVersionDescription(String versionDescription) {
        VersionDescription = versionDescription;
    }

    public String getDownloadUrl() {
        return DownloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        DownloadUrl = downloadUrl;
    }

    public String getDownloadSwitch() {
        return DownloadSwitch;
    }

    public void setDownloadSwitch(String downloadSwitch) {
        DownloadSwitch = downloadSwitch;
    }
}
