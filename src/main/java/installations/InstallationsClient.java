/*
 * Declares two asynchronous lookups that return Task results: an id string, and an auth-token
 * result that takes a forceRefresh flag.
 */
package installations;

import tasks.Task;

public interface InstallationsClient {
    Task<String> getId();
    Task<com.google.firebase.installations.f_2> getAuthToken(boolean forceRefresh);
}
