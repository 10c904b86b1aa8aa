/*
 * A Room table row pairing a topic name with its id, which is the primary key.
 */
package unnamed

import androidx.room.Entity

@Entity(primaryKeys = ["topicId"])
class TopicEntity(
    val topicId: String,
    val topicName: String
)
