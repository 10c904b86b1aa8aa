/*
 * Thin static wrappers over the Android Privacy Sandbox builders for measurement deletion and
 * topics requests, plus a SearchBar handwriting offset setter. Callers create a builder and pass
 * it through the setters, each returning the builder for chaining; none of them builds the request
 * itself.
 */
package unnamed;

import com.google.android.material.search.SearchBar;

public abstract class RequestBuilders {
    public static android.adservices.measurement.DeletionRequest.Builder newDeletionRequestBuilder() {
        return new android.adservices.measurement.DeletionRequest.Builder();
    }

    public static android.adservices.topics.GetTopicsRequest.Builder newTopicsRequestBuilder() {
        return new android.adservices.topics.GetTopicsRequest.Builder();
    }

    public static android.adservices.topics.GetTopicsRequest.Builder setAdsSdkName(android.adservices.topics.GetTopicsRequest.Builder builder) {
        return builder.setAdsSdkName("AppLovin");
    }

    public static android.adservices.measurement.DeletionRequest.Builder clearStart(android.adservices.measurement.DeletionRequest.Builder builder) {
        return builder.setStart(null);
    }

    public static android.adservices.measurement.DeletionRequest.Builder clearEnd(android.adservices.measurement.DeletionRequest.Builder builder) {
        return builder.setEnd(null);
    }

    public static android.adservices.measurement.DeletionRequest.Builder clearDomainUris(android.adservices.measurement.DeletionRequest.Builder builder) {
        return builder.setDomainUris(null);
    }

    public static android.adservices.measurement.DeletionRequest.Builder clearOriginUris(android.adservices.measurement.DeletionRequest.Builder builder) {
        return builder.setOriginUris(null);
    }

    /**
     * Deletion mode and match behaviour are both given the value 0; what 0 selects is defined by
     * the platform builder.
     */
    public static android.adservices.measurement.DeletionRequest.Builder applyDeletionMode(android.adservices.measurement.DeletionRequest.Builder builder) {
        return builder.setDeletionMode(0);
    }

    public static android.adservices.measurement.DeletionRequest.Builder applyMatchBehavior(android.adservices.measurement.DeletionRequest.Builder builder) {
        return builder.setMatchBehavior(0);
    }

    public static void noopFirst() {
    }

    public static void noopSecond() {
    }

    /**
     * widthOffset becomes the left offset and heightOffset the right offset, while top and bottom
     * are 0; for (8f, 4f), 8 goes on the left and 4 on the right.
     */
    public static void setHandwritingOffsets(SearchBar searchBar, float widthOffset, float heightOffset) {
        searchBar.setHandwritingBoundsOffsets(widthOffset, 0.0f, heightOffset, 0.0f);
    }
}
