package com.hg.framework.manager;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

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
    
    private final String mRequestIdentifier;
    private final String mIsocode;
    private final String mFrom;
    private final RequestType mType;
    private final byte[] mData;
    private final ArrayList<RecipientData> mRecipients = new ArrayList<RecipientData>();

    public SocialGamingRequest(String requestIdentifier, String isocode, String from, RequestType type, byte[] data) {
        mRequestIdentifier = requestIdentifier;
        mIsocode = isocode;
        mFrom = from;
        mType = type;
        mData = data;
    }

    /*
     * Get the request id
     */
    public String getRequestIdentifier() {
        return mRequestIdentifier;
    }

    public String getIsocode() {
        return mIsocode;
    }

    public String getFrom() {
        return mFrom;
    }

    public RequestType getType() {
        return mType;
    }

    public byte[] getData() {
        return mData;
    }
    
    /**
     * A non-static inner class, so each instance holds a reference to its enclosing
     * SocialGamingRequest.
     */
    private class RecipientData {
        String mRecipientIdentifier;
        RecipientStatus mStatus;
        boolean mShouldDelete;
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
        RecipientData recipient = new RecipientData();
        recipient.mRecipientIdentifier = recipientIdentifier;
        recipient.mStatus = status;
        recipient.mShouldDelete = shouldDelete;
        mRecipients.add(recipient);
    }
    
    /**
     * Creates the native request and sends it via the native request platform. The request comes
     * from the module that sends it, and its data is the message.
     */
    public void createNativeRequest()
    {
        SocialGamingManager.fireOnCreateNativeRequest(mFrom, mRequestIdentifier, new String(mData, StandardCharsets.UTF_8), mType, mData);
        for (RecipientData recipient : mRecipients) {
            if (!recipient.mShouldDelete) {
                SocialGamingManager.fireOnAddNativeRequestRecipient(mFrom, mRequestIdentifier, recipient.mRecipientIdentifier, recipient.mStatus,
                        recipient.mStatus == RecipientStatus.SOCIAL_GAMING_REQUEST_SEND_NATIVE);
            }
        }
    }
}
