package com.intsig.idcardscan.sdk;

import java.io.Serializable;

/** Stand-in for Intsig's ID-card scan result: the side and saved image; with no recogniser here, the card's fields stay null. */
public class ResultData implements Serializable {

    private boolean front;
    private String name;
    private String sex;
    private String national;
    private String birthday;
    private String address;
    private String id;
    private String issueauthority;
    private String validity;
    private String trimImagePath;
    private String avatarPath;

    public boolean isFront() { return front; }
    public void setFront(boolean front) { this.front = front; }
    public String getName() { return name; }
    public String getSex() { return sex; }
    public String getNational() { return national; }
    public String getBirthday() { return birthday; }
    public String getAddress() { return address; }
    public String getId() { return id; }
    public String getIssueauthority() { return issueauthority; }
    /** The validity range, e.g. 2013.08.01-2033.08.01. */
    public String getValidity() { return validity; }
    public String getTrimImagePath() { return trimImagePath; }
    public void setTrimImagePath(String trimImagePath) { this.trimImagePath = trimImagePath; }
    public String getAvatarPath() { return avatarPath; }
}
