package unnamed;

public abstract class AudioAttributesHelper {
    /**
     * Always passes the never behavior; setSpatializationBehavior needs API 32 or later.
     */
    public static void disableSpatialization(android.media.AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(android.media.AudioAttributes.SPATIALIZATION_BEHAVIOR_NEVER);
    }
}
