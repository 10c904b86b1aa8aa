/*
 * Declares the contract for a settings object: paired getters and setters for text values, boolean
 * switches and read-only status checks, plus ad provider lookup and listener registration, a
 * reset, a theme of type AdLoadingType and a Flow of changes. Nothing here fixes an order of
 * calls.
 */
package unnamed

import kotlinx.coroutines.flow.Flow

interface CallSettings {

    fun setSubtitle(subtitle: String)

    fun getSubtitleText(): String

    fun setFooter(footer: String)

    fun getFooterText(): String

    fun getItems(): List<*>

    fun getHistory(): List<*>

    fun getTitle(): String
    fun setTitle(title: String)

    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)

    fun setVibrate(vibrate: Boolean)

    fun setSound(sound: Boolean)

    fun getSummary(): String

    fun getStatus(): String

    fun isVisible(): Boolean
    fun setVisible(visible: Boolean)

    fun isMuted(): Boolean

    fun getLabel(): String
    fun setLabel(label: String)

    /**
     * Returns a non-null AdProvider, so an implementation has to produce one for every AdSlotKind
     * it can receive.
     */
    fun findRule(type: AdSlotKind): AdProvider

    fun setAutoStart(autoStart: Boolean)

    fun getPrompt(): String
    fun setPrompt(prompt: String)

    fun isActive(): Boolean

    fun setCompact(compact: Boolean)

    fun getIcon(): String
    fun setIcon(icon: String)

    fun addListener(listener: AdProvider)

    fun removeListener(listener: AdProvider)

    fun setDarkMode(darkMode: Boolean)

    fun getSummaryText(): String

    fun isLoaded(): Boolean

    fun isPinned(): Boolean

    fun setAnimated(animated: Boolean)

    fun setCaption(caption: String)

    /**
     * The Flow is star-projected, so collectors get elements typed only as Any?.
     */
    fun observeChanges(): Flow<*>

    fun getHint(): String
    fun setHint(hint: String)

    fun setSecure(secure: Boolean)

    fun getTag(): String
    fun setTag(tag: String)

    fun reset()

    fun setColor(color: String)

    fun isRunning(): Boolean

    fun isSaved(): Boolean

    fun setNickname(nickname: String)

    fun getAlias(): String
    fun setAlias(alias: String)

    /**
     * Declared separately from setEnabled; the interface does not tie the two together.
     */
    fun setEnabledFlag(enabled: Boolean)

    fun isDirty(): Boolean

    fun isReady(): Boolean

    fun getGreeting(): String

    fun setGreeting(greeting: String)

    fun getTheme(): AdLoadingType
    fun setTheme(theme: AdLoadingType)
}
