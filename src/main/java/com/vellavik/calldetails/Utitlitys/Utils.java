package com.vellavik.calldetails.Utitlitys;

import com.vellavik.calldetails.Model.BankModel;
import com.vellavik.calldetails.Model.SMSModel;

/**
 * The bank and SMS entry that one screen picks and the next one reads.
 */
public class Utils {
    public static BankModel bankitem;
    public static SMSModel smsitem;
}
