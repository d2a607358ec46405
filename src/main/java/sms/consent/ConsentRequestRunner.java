/*
 * Runs the user-consent call against a connected service. It casts its arguments to the retriever
 * service client and the result source, then starts the retriever with a StatusCallbackStub that
 * completes that source.
 */
package sms.consent;

import android.os.RemoteException;

import apicalls.ClientCall;

import asynctasks.ResultSource;

import clients.ServiceClient;

final class ConsentRequestRunner implements ClientCall {
  private final ConsentClient client;

  ConsentRequestRunner(ConsentClient client) {
    this.client = client;
  }

  @Override
  public final void accept(Object client, Object taskSource) throws RemoteException {
    ServiceClient apiClient = (RetrieverServiceClient) client;
    ResultSource task = (ResultSource) taskSource;
    ((SmsRetrieverService) apiClient.getService()).startRetriever(new StatusCallbackStub(this.client, task));
  }
}
