package unnamed;

public abstract class AudioAttributesHelper {
    /**
     * Always passes behavior 0; setSpatializationBehavior needs API 32 or later.
     */
    public static void disableSpatialization(android.media.AudioAttributes.Builder builder) {
        builder.setSpatializationBehavior(0);
    }
}
