/*
 * Holds a review text and star count, and prints both, with company shown as null, in toString.
 */
package unnamed;

public class Review {

	public String review;
	public int numberOfStars;

	@Override
	public final String toString() {
		return StringUtil.append(new StringBuilder("Review [review=").append(review).append(", numberOfStars="), numberOfStars, ", company=null]");
	}

}
