package com.hg.framework.manager;

/**
 * A request that can be send through the social gaming backend.
 */
public class SocialGamingRequest {

    /**
     * Passed to SocialGamingManager.fireOnCreateNativeRequest. It currently has a single constant.
     */
    public enum RequestType {
        /*
         * A quest invite
         */
        SOCIAL_GAMING_REQUEST_QUEST_INVITE;
    }
    
    public SocialGamingRequest(String requestIdentifier, String isocode, String from, RequestType type, byte[] data) {
	
    }

    /*
     * Get the request id
     */
    public String getRequestIdentifier() {
        return null;
    }
    
    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * SocialGamingRequest.
     */
    private class RecipientData {
        
    }

    /**
     * Passed to SocialGamingManager.fireOnAddNativeRequestRecipient. SOCIAL_GAMING_REQUEST_SEND is
     * the state treated as the default.
     */
    public enum RecipientStatus{
        /*
         * Could be send to the server, this is the default state
         */
        SOCIAL_GAMING_REQUEST_SEND,
        /*
         * Could be transmitted on the native platform
         */
        SOCIAL_GAMING_REQUEST_SEND_NATIVE
    }
    
    /**
     * Adds a new recipient to the request
     */
    public void addRecipient(String recipientIdentifier, RecipientStatus status, boolean shouldDelete){
    }
    
    /**
     * Creates the native request and sends it via the native request platform
     */
    public void createNativeRequest()
    {
    }
}
