package com.welvivik.curawebsdk;

import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide settings held in static fields, so every caller sees the last value set. The
 * Integer flags stay null until their setter is called.
 */
public class Config {

    /**
     * This is an Integer, not a boolean, so readers must handle null as well as the values that
     * were set.
     */
    public static Integer isProd;
    public static String apiKey;
    public static String organizationId;
    /**
     * Read by VideoCallManager.ChangeLocale on every call. A null or empty value falls back to
     * "en".
     */
    public static String locale;

    public static Integer isModal;
    public static Integer isInstantConsultPaymentHandledByHostApp;
    public static Integer appointmentMode;
    public static Integer clinicMode;

    /**
     * Returns a new map on each call. For "react_api_keys" it holds a fixed set of named encoded
     * values. Any other input yields a single entry with key "value" mapped to the input, for
     * example "abc" gives {value=abc}. A null argument throws NullPointerException from the string
     * switch.
     */
    public static Map<String, String> echo(String txt){
        Map<String, String> map = new HashMap<String, String>();
        switch (txt) {
            case "react_api_keys":
                map.put("pubnub_publish_key", "VTJGc2RHVmtYMTlPbytQUEdhdUJPWmhUSXBZdG1haWZ0WHREYTluU2RxSTYzb3RMdWtrWXNoSENDNlU1UU1BK2RGMVM3c1VQT2J1amtZb0hzVlQ5RVE9PQ==");
                map.put("pubnub_subscribe_key", "VTJGc2RHVmtYMS9JS2F0Z0RROWhXRVg0OCt0L1M2bzRqczFab1hKUEQ5U2ZQZUFQTjQ3eTZKWEN1a1pqcHk1WlRqM0QyemxhdVpWVnMxTFRvVVc1aXc9PQ==");
                map.put("pubnub_secret_key", "VTJGc2RISbvBTXc8JFHWHct3XU7QhwQIRP0lHmXFcIh5unxskjw5JPoRc0RYG1wmKRfFEWMJuuD6hJXeD79OUHFkv5xJINDrNZNkvEMWA3HxYFD2JiHsUNVRDQJEBeC0eWmioGl6Xhl9eOj3");
                map.put("pubnub_cipher_key", "VTJGc2RHVmtYMS8zWXlUaVVicmhBaFNqNG9leXdVRXZhSk02T3FYTkFjQzYrVDlsaU01UituTndYNXFQdkR0S0hubGJ5cmNOOC8veDBoaGtudmxwSFE9PQ==");
                map.put("aws_access_key", "VTJGr3HYBcfDEPvnQFCsydZfJG4xWSEyWmTYtqH1imQ2R714VQUko5m6IFEwJXp0xOOhaQDuttCVSJz0TmRHAH==");
                map.put("aws_secret_access_key", "VTJGc2EQRqsNPNjbFg6mPlzgp0SZT4kbVAdFNTS1rDViGOB6IMRhZRiFlaF2S8EahaTBOeB8qhowGueevDh3CN4nZDU9NNQAGFoUTdDoP4HLCbY4iDS8NY==");
                map.put("aws_sns_account_arn", "VTJGc2RHVmtYMStkdDdGZWh3UEtFT0Y1dUg2ZG00cHd0dnlJODRReFpocGthajEwKzNYelhNcm9McVhBajkyNnlyZHBJZjIxeXVYOStaaUdOazhrbkE9PQ==");
                map.put("exceptionless_cura_web_sdk_production_key", "VTJGc2RHVmtYMTg3ZWZlb0lncEY3STZma1prL1FidFJYSkl6dE5GTlhJNlR5V2p1NE1TOURxUnRsUnhnTUlINlFFN2hvNVRqUmQyck4yaHVHQUovcWc9PQ==");
                map.put("exceptionless_cura_web_sdk_development_key", "VTJGc2RHVmtYMTlES25TYWx1M0lCMGd1R2NzTXVLeEVsa2I4allRU0lsUHFSaXgra0VhbmlyT1l0NGo5Q00vMjBWRUY5UU9GY2hpR0xXR1hOYko3Y2c9PQ==");
                map.put("exceptionless_aldawaa_production_key", "VTJGc2RHVmtYMStPMjNxVEZITFdORmVENERTZjM2K3lWcTdveFBBSzNGRE9EQ3FFNXZKL1JNdXgxSW1oeG5HZ2ppZEJtR0U3UGIrYnRmTUp2cEI5dHc9PQ==");
                map.put("exceptionless_aldawaa_development_key", "VTJGc2RHVmtYMS9XVmhYQ2Y3dWVTR2UydEovU0FRazh3REZIZU9DdXBZRWwzQmZxQWZqT1lROG50Q2NQckk2TXNwdXpEdnBVd2d5R21TSldBWDk0VVE9PQ==");
                map.put("request_signature_signing_secret", "VTJGc2RHWxpASRpPVJUWR60ShYpCSxQWbvdUgPZyQ7xct7SORRUnEqCJTrUKiTmQX3AbOOFiWAPRbWO2CGNtEoxhhJdDuWEjJ0DnKixDwIsHCe2aEv9EQGbvnKHQKFObFtgte0MkTnBGBUOSgpnIqiYnJtT7XdJlDu6wJaWCFjl=");
                map.put("opentok_api_key", "VTJCq0CSNpcXKD0nWIYvUJz2XND5FnrYyEqzh0U7hfeVP6t9cW18t8mrPC3=");
                break;
            default:
                map.put("value", txt);
                break;
        }

        return map;
    }

    /**
     * Get the sdk version (not set, always null)
     * @return String
     */
    public static String getSdkVersion(){
        return null;
    }

    /**
     * Get api key
     * @return String
     */
    public static String getApiKey(){
        return apiKey;
    }

    /**
     * Set api key
     * @param val
     */
    public static void setApiKey(String val){
        apiKey = val;
    }

    /**
     * Get the production flag
     * @return Integer
     */
    public static Integer getIsProd(){
        return isProd;
    }

    /**
     * Set the production flag
     * @param val
     */
    public static void setIsProd(Integer val){
        isProd = val;
    }

    /**
     * Get the modal flag
     * @return Integer
     */
    public static Integer getIsModal(){
        return isModal;
    }

    /**
     * Set the modal flag
     * @param val
     */
    public static void setIsModal(Integer val){
        isModal = val;
    }

    /**
     * Get the is instant consult payment handled by host app condition
     * @return Integer
     */
    public static Integer getIsInstantConsultPaymentHandledByHostApp(){
        return isInstantConsultPaymentHandledByHostApp;
    }

    /**
     * Set the is instant consult payment handled by host app condition
     * @param val
     */
    public static void setIsInstantConsultPaymentHandledByHostApp(Integer val){
        isInstantConsultPaymentHandledByHostApp = val;
    }

    /**
     * Get the appointment mode
     * @return Integer
     */
    public static Integer getAppointmentMode(){
        return appointmentMode;
    }

    /**
     * Set the appointment mode
     * @param val
     */
    public static void setAppointmentMode(Integer val){
        appointmentMode = val;
    }

    /**
     * Get the clinic mode
     * @return Integer
     */
    public static Integer getClinicMode(){
        return clinicMode;
    }

    /**
     * Set the clinic mode
     * @param val
     */
    public static void setClinicMode(Integer val){
        clinicMode = val;
    }

    /**
     * Get the organization id
     * @return String
     */
    public static String getOrganizationId(){
        return organizationId;
    }

    /**
     * Set the organization id
     * @param val
     */
    public static void setOrganizationId(String val){
        organizationId = val;
    }

    /**
     * Get the locale
     * @return String
     */
    public static String getLocale() {
        return locale;
    }

    /**
     * Set the locale
     * @param val
     */
    public static void setLocale(String val){
        locale = val;
    }
}
