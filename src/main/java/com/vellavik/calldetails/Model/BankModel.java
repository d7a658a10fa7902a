/*
 * Holds one bank's values as plain strings. Each setter stores its argument as given and each
 * getter returns it unchanged, with no checks or conversion. CheckBalanceActivityTest fills only
 * balance_inquiry, bank_care and mini_statement before handing the object over through
 * Utils.bankitem, so the other fields stay null there.
 */
package com.vellavik.calldetails.Model;

/**
 * One row of tbl_bank, filled by BankDatabaseHelper.getBanks.
 */
public class BankModel {
    /**
     * All eight values start as null. balance_inquiry, bank_care and mini_statement are the
     * numbers CheckBalanceActivity shows and dials.
     */
    private String bank_id, bank_name, balance_inquiry, bank_care, bank_fav, netbank_api, mini_statement, bank_icon;

    public void setBank_id(String bank_id) {
        this.bank_id = bank_id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public void setBank_name(String bank_name) {
        this.bank_name = bank_name;
    }

    public String getBalance_inquiry() {
        return balance_inquiry;
    }

    public void setBalance_inquiry(String balance_inquiry) {
        this.balance_inquiry = balance_inquiry;
    }

    public String getBank_care() {
        return bank_care;
    }

    public void setBank_care(String bank_care) {
        this.bank_care = bank_care;
    }

    public void setBank_fav(String bank_fav) {
        this.bank_fav = bank_fav;
    }

    public void setNetbank_api(String netbank_api) {
        this.netbank_api = netbank_api;
    }

    public String getMini_statement() {
        return mini_statement;
    }

    public void setMini_statement(String mini_statement) {
        this.mini_statement = mini_statement;
    }

    public String getBank_icon() {
        return bank_icon;
    }

    public void setBank_icon(String bank_icon) {
        this.bank_icon = bank_icon;
    }
}
