package sms.consent;

import android.content.Context;

import asynctasks.AsyncResult;

import com.google.android.gms.common.api.internal.TaskApiCall;

import phoneauth.RetrieverClient;

public final class ConsentClient extends RetrieverClient {
  public ConsentClient(Context context) {
    super(context);
  }

  @Override
  public final AsyncResult<Void> startSmsUserConsent() {
      // Declares USER_CONSENT as the required feature and runs ConsentRequestRunner against the
      // service.
      return runApiCall(TaskApiCall.builder().run(new ConsentRequestRunner(this)).setFeatures(ConsentFeatures.USER_CONSENT).build());
  }
}
