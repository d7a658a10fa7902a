/*
 * Holds one SMS entry's six values as strings. Each setter stores its value as given and each
 * getter returns it unchanged, so a value that was never set reads as null.
 */
package com.vellavik.calldetails.Model;

/**
 * One row of smsinfo, filled by BankDatabaseHelper.getbanksmsinfo.
 */
public class SMSModel {
    /**
     * phno is kept as text rather than a number, so a leading zero or plus sign survives.
     */
    private String id, title, bankname, message, info, phno;

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getPhno() {
        return phno;
    }

    public void setPhno(String phno) {
        this.phno = phno;
    }
}
