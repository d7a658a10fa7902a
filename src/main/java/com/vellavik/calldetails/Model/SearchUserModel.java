/*
 * Holds one result of a number or country-code lookup as strings. Setters store values as given,
 * and getProvider and getCircle return them unchanged. DatabaseHelpersTest reads both: provider
 * Jazz for series 3001 under code 92, and circle Pakistan for that country's code row.
 */
package com.vellavik.calldetails.Model;

/**
 * One row of the call table, filled by CallDatabaseHelper.
 */
public class SearchUserModel {
    private String id, number, company, provider, circle, countrycode;

    public void setId(String id) {
        this.id = id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }

    public String getCircle() {
        return circle;
    }

    public void setCircle(String circle) {
        this.circle = circle;
    }

    public void setCountrycode(String countrycode) {
        this.countrycode = countrycode;
    }
}
