/*
 * Holds a source name and headline URL as a Serializable value whose equality, hash and text form
 * all come from both strings, so two items with the same pair match as map keys or set members.
 */
package unnamed

import java.io.Serializable

class SourceItem(
    val sourceName: String,
    val sourceHeadlineUrl: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is SourceItem) {
            return false
        }

        val item = other

        if (this.sourceName != item.sourceName) {
            return false
        }
        if (this.sourceHeadlineUrl != item.sourceHeadlineUrl) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = sourceName.hashCode()
        // Combining with 31 keeps equal pairs hashing alike while swapping the two strings usually
        // changes the result.
        result = 31 * result + sourceHeadlineUrl.hashCode()
        return result
    }

    override fun toString(): String {
        return (
            "SourceItemKotlin" + "(" + "sourceName=" + sourceName +
                ", "
            ) + "sourceHeadlineUrl=" + sourceHeadlineUrl +
            ")"
    }
}
