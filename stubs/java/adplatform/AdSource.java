/*
 * Stand-in for the ad platform (see AdServer): one source of an ad position as its server describes it.
 */
package adplatform;

public final class AdSource {
    private final String sourceId;
    private final String positionId;
    private final int positionType;
    private final double ecpm;
    private final int priority;
    private final long weight;
    private final boolean fills;

    public AdSource(String sourceId, String positionId, int positionType, double ecpm, int priority, long weight,
                    boolean fills) {
        this.sourceId = sourceId;
        this.positionId = positionId;
        this.positionType = positionType;
        this.ecpm = ecpm;
        this.priority = priority;
        this.weight = weight;
        this.fills = fills;
    }

    public String getSourceId() {
        return sourceId;
    }

    /** The ad network's position id. */
    public String getPositionId() {
        return positionId;
    }

    public int getPositionType() {
        return positionType;
    }

    public double getEcpm() {
        return ecpm;
    }

    public int getPriority() {
        return priority;
    }

    public long getWeight() {
        return weight;
    }

    /** Whether the ad network has an ad for this source. */
    public boolean fills() {
        return fills;
    }
}
