/*
 * Takes the Status from the service and passes it, with the result source given at construction,
 * to TaskResults.setResult.
 */
package sms.consent;

import apicalls.TaskResults;

import asynctasks.ResultSource;

import com.google.android.gms.common.api.Status;

final class StatusCallbackStub extends RetrieverCallbackStub {
  private final ResultSource taskSource;

  StatusCallbackStub(ConsentClient client, ResultSource taskSource) {
    this.taskSource = taskSource;
  }

  @Override
  public final void onStatus(Status status) {
    TaskResults.setResult(status, taskSource);
  }
}
