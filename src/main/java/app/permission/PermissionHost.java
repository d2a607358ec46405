package app.permission;

/**
 * Marks an activity whose "permission permanently denied" dialog also offers Cancel, reported to
 * the caller's listener (see SignInActivity).
 */
public interface PermissionHost {
}
