package com.vellavik.calldetails.ListClasses;

import com.vellavik.calldetails.Model.CountryModel;

import java.util.Arrays;
import java.util.List;

/**
 * The countries the Search User screen offers, India first as the screen's default dial code.
 */
public class CountriesList {
    public static final List<CountryModel> COUNTRIES = Arrays.asList(
            new CountryModel("IN", "India", 91),
            new CountryModel("PK", "Pakistan", 92),
            new CountryModel("LK", "Sri Lanka", 94),
            new CountryModel("GB", "United Kingdom", 44),
            new CountryModel("US", "United States", 1),
            new CountryModel("BD", "Bangladesh", 880));
}
