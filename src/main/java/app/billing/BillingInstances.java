/*
 * Static holders shared by the whole process. Each getter returns null until its setter has run,
 * and a later set replaces the earlier value.
 */
package app.billing;

/**
 * Holds the one request sender and repository that BillingRepository.getInstance builds.
 */
public class BillingInstances {
    private static BillingRequestSender requestSender;
    private static BillingRepository repository;

    public static BillingRequestSender getRequestSender() {
        return requestSender;
    }

    public static void setRequestSender(BillingRequestSender sender) {
        requestSender = sender;
    }

    public static BillingRepository getRepository() {
        return repository;
    }

    public static void setRepository(BillingRepository billingRepository) {
        repository = billingRepository;
    }
}
