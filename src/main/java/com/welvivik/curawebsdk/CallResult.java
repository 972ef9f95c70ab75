package com.welvivik.curawebsdk;

/**
 * Outcome passed to ResultCallback. The fields are public, so the getters and setters are only a
 * convenience.
 */
public class CallResult {
    public CallResultType result;
    /**
     * Null for results sent through SendResult. It is set for ERROR results.
     */
    public Exception error;
    public boolean isVoiceCall;

    //region "Getters And Setters"
    /**
     * Get CallResultType
     */
    public CallResultType getResult(){
        return this.result;
    }

    /**
     * Set CallResultType
     */
    public void setResult(CallResultType result){
        this.result = result;
    }

    /**
     * Get the error
     */
    public Exception getError(){
        return this.error;
    }

    /**
     * Set the error value
     */
    public void setError(Exception error){
        this.error = error;
    }

    /**
     * Get isVoiceCall
     */
    public boolean getIsVoiceCall(){
        return this.isVoiceCall;
    }

    /**
     * Set isVoiceCall
     */
    public void setIsVoiceCall(boolean isVoiceCall){
        this.isVoiceCall = isVoiceCall;
    }
    //endregion "Getters And Setters"

}
