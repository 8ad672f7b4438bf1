/*
 * Starts the Play services SMS Retriever and reports its start, retrieved messages and errors as
 * component events. StartListening launches the retriever task and attaches success and failure
 * listeners that hold this component. The static INSTANCE refers to the most recently constructed
 * component, and getInstance hands it to callers that have no reference of their own. The
 * lowercase error and retrived methods then forward to the ErrorOccured and SMSRetrieved events.
 */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.tasks.Task;

import unnamed.SmsSuccessListener;
import unnamed.SmsFailureListener;

public class GoogleSMSRetriever extends AndroidNonvisibleComponent{

    public Activity activity;
    public Context context;
    /**
     * Overwritten by each new instance; it stays null until the first one is constructed.
     */
    public static GoogleSMSRetriever INSTANCE;

    public GoogleSMSRetriever(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = activity;
        INSTANCE = this;
    }

    public static GoogleSMSRetriever getInstance() {
        return INSTANCE;
    }

    public void ErrorOccured(String error) {
        EventDispatcher.dispatchEvent(this, "ErrorOccured", error);
    }

    public void Failed(String error) {
        EventDispatcher.dispatchEvent(this, "Failed", error);
    }

    public void SMSRetrieved(String message) {
        EventDispatcher.dispatchEvent(this, "SMSRetrieved", message);
    }

    /**
     * The task carries no data. SmsSuccessListener and SmsFailureListener are only told whether
     * starting the retriever succeeded.
     */
    public void StartListening() {
        SmsRetrieverClient client = SmsRetriever.getClient(context);
        Task<Void> task = client.startSmsRetriever();

        task.addOnSuccessListener(new SmsSuccessListener(this));
        task.addOnFailureListener(new SmsFailureListener(this));
    }

    public void Started() {
        EventDispatcher.dispatchEvent(this, "Started");
    }

    /**
     * Plain forwarders, so holders of the instance can raise ErrorOccured and SMSRetrieved without
     * using the event names.
     */
    public void error(String error) {
        ErrorOccured(error);
    }

    public void retrived(String message) {
        SMSRetrieved(message);
    }
}
