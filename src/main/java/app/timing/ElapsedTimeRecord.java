/*
 * Holds one public long, timeMillis, with no behaviour of its own.
 */
package app.timing;

public class ElapsedTimeRecord {

    public long timeMillis;
}
