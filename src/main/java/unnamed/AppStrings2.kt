/*
 * Supplies the Slovak wording for call screens, settings, consent and crash-report dialogs by
 * assigning string literals to properties inherited from StringResourceBase, all inside one init
 * block. The class declares no members of its own. Code holding an instance reads these texts
 * through the inherited properties. Several strings carry markers such as ###, #APP_NAME,
 * app_name, xxx, ##1 and %s, which sit inside the Slovak sentences exactly as written. A few texts
 * near the end stay in English.
 */
package unnamed

import localization.StringResourceBase

/** Slovak texts for the call screens, settings and dialogs. */
class AppStrings2 : StringResourceBase() {
    /**
     * Runs after the StringResourceBase constructor has finished, so each assignment replaces
     * whatever value that constructor left in the property. The order of the assignments does not
     * matter, because no line reads another property.
     */
    init {
        usagePreferencesNotice = "Použili sme vaše preferencie aplikácie, aby sme vám poskytli lepší výkon"
        settingsUpdatedNotice = "Aktualizovali sme nastavenia, aby sme vám poskytli lepší výkon"
        eulaRequiredNotice = "Toto nastavenie vyžaduje akceptovanie zmluvy EULA"
        missingPermission = "Chýbajúce povolenie"
        decline = "Odísť"
        // The same word is also stored in cancelDialogAction and cancelButton. They are separate
        // properties, so changing this one leaves the other buttons' text as it is.
        cancelAction = "Zrušiť"

        // The ### markers come in pairs, four in total: the first pair encloses the privacy-policy
        // phrase and the second the end-user licence phrase. A reworded text must keep both pairs,
        // each around one complete phrase.
        consentPrompt = "Vyjadrite súhlas s ###pravidlami ochrany osobných údajov### a ###licenčnou zmluvou s koncovým používateľom###"

        thisCall = "Tento hovor"
        callStartedLabel = "Hovor začal:"
        callDurationLabel = "Trvanie hovoru:"
        busyNowMessage = "Ľutujem, teraz nemôžem hovoriť"
        callBackLaterMessage = "Môžem zavolať neskôr?"
        onTheWayMessage = "Som na ceste"
        writeMessageAction = "Napíš súkromnú správu"
        remindMeAction = "Pripomeň mi…"
        messageSentLabel = "Správa odoslaná"
        searchNumberAction = "Vyhľadať číslo"
        recentLabel = "Nedávne"
        createReminderAction = "Vytvoriť nové pripomenutie"
        saveAction = "Uložiť"
        okAction = "OK"
        quoteOfDayAction = "Citát dňa"
        durationLabel = "Trvanie"
        privateNumberLabel = "Súkromné číslo"
        // Ends with a colon and a space, so text appended directly after it is separated from the
        // label. The call-count and minute labels further down end the same way.
        callEndedPrefix = "Hovor ukončený: "
        incomingCallLabel = "Prichádzajúci hovor"
        adPersonalizationLabel = "Prispôsobenie reklamy"
        loadingLabel = "Načítava sa…"

        callSettingsTitle = "Nastavenia – hovor"

        acceptAction = "Prijímam"
        // Holds the token app_name in lowercase, a different form from the #APP_NAME token in the
        // setup texts below. Each string's token has to stay in exactly the form it has here.
        appUpdatedMessage = "Aplikácia app_name bola aktualizovaná. Prijmite aktualizované pravidlá ochrany súkromia a zmluvu EULA."

        realtimeCallInfoTitle = "Informácie o hovore v reálnom čase"
        postCallNeedsFeaturesMessage = "Možnosti po hovore sa dajú aktivovať len vtedy, ak je aktivovaná najmenej jedna ďalšia funkcia možností po hovore."
        enableFeaturesMessage = "Ak chcete zapnúť funkcie možností po hovore, treba udeliť všetky povolenia. Chcete zmeniť nastavenia povolení?"
        overlayPermissionMessage = "Ak chcete používať bezplatnú funkciu možností po hovore, potrebujeme povolenie na prekrytie. Po udelení povolenia jednoducho stlačte šípku späť"

        freePostCallTitle = "Bezplatné možnosti po hovore"
        // The escaped \" characters produce plain double quotes around the setting's name. The
        // three hints differ only in that quoted name. The last-step hint instead uses Slovak „“
        // quotes, which need no escaping in a Kotlin string.
        autoStartHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatický štart\", aby aplikácia bežala bezchybne."
        startupAppsHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Startup apps\", aby aplikácia bežala bezchybne."
        autoLaunchHint = "Ešte niečo! Prejdite v aplikácii nadol a v nastaveniach zapnite \"Automatické spustenie\", aby aplikácia bežala bezchybne."
        lastStepHint = "Jedna posledná vec! Ak chcete, aby aplikácia fungovala bezchybne, pridajte si ju v nastaveniach medzi „chránené aplikácie“."
        // #APP_NAME appears once here and once in each of the two setup-incomplete messages that
        // follow.
        useAppFullyTitle = "Využite aplikáciu #APP_NAME naplno"
        finishSetupAction = "Dokončiť nastavenie"

        setupIncompleteMessage = "#APP_NAME nedokáže identifikovať nežiadaných volajúcich a chrániť vás pred nimi, ak nedokončíte nastavenie aplikácie."
        activateAction = "Aktivovať"

        activateSettingsMessage = "#APP_NAME nedokáže identifikovať nežiadaných volajúcich a chrániť vás pred nimi, ak neaktivujete nastavenia."
        permissionExplanation = "Udelením tohto povolenia získa aplikácia prístup k Zoznamu hovorov a bude môcť identifikovať čísla."
        continueAction = "Pokračovať"

        goodMorning = "Dobré ráno"
        goodAfternoon = "Dobré poobedie"
        goodEvening = "Dobrý večer"
        addCallerToContactsLabel = "Pridať volajúceho medzi kontakty"
        // XX:XXx and YY:YY are plain text inside the literal. They are neither Kotlin $-templates
        // nor format specifiers, so the string is stored with them unchanged.
        sunTimesMessage = "Dnes slnko vychádza o XX:XXx a zapadá o YY:YY"
        summaryTitle = "Zhrnutie"
        lastCallTitle = "Posledný hovor"
        editContactAction = "Upraviť kontakt"
        alternativeCompany = "Alternatívna firma"

        deleteDataTitle = "Odstrániť vaše údaje a obsah"
        deleteDataMessage = "Naozaj? Ak budete pokračovať, všetky údaje a obsah budú odstránené. Už vám viac nedokážeme poskytovať naše služby. Aby ste mohli ďalej používať aplikáciu, budete musieť poskytnú súhlas."
        deleteAction = "VYMAZAŤ"
        licensesTitle = "Licencie"

        // Each of these seven labels has the token xxx in mid-sentence and ends with a colon and a
        // space. Kotlin only substitutes $-templates, so xxx stays literal text in every one of
        // them.
        callsTodayLabel = "Počet hovorov s xxx dnes: "
        callsWeekLabel = "Počet hovorov s xxx tento týždeň: "
        callsMonthLabel = "Počet hovorov s xxx tento mesiac: "
        minutesTodayLabel = "Volaných minút s xxx dnes: "
        minutesWeekLabel = "Volaných minút s xxx tento týždeň: "
        minutesMonthLabel = "Volaných minút s xxx tento mesiac: "
        minutesTotalLabel = "Volaných minút s xxx spolu: "

        // unknownCaller and unknownCallerTitle hold identical text, which differs from the text in
        // unknownCallerLabel further down.
        unknownCaller = "Nežiadaný volajúci"
        unknownCallerTitle = "Nežiadaný volajúci"
        searchResultLabel = "Výsledok vyhľadávania"
        unknownContactLabel = "Neznámy kontakt"
        setReminderAction = "Nastaviť pripomienku"
        searchGoogleAction = "Vyhľadať na Googli"
        notifyFriendsAction = "Upozornite priateľov"
        callNotAcceptedLabel = "Hovor nebol prijatý"
        identifyContactAction = "Identifikovat kontakt"
        enterNameLabel = "Zadať meno"
        cancelDialogAction = "Zrušiť"

        callBackPrompt = "Zavolajte späť ###"
        avoidSpamCallsTitle = "Vyhnúť sa nežiadaným hovorom"
        // Like callBackPrompt, this template has a single ### marker. After the marker, the \n\n
        // escapes start a new paragraph, and the text ends with a colon and a space, so anything
        // appended follows on the same line.
        spamWarningTemplate = "Ahoj, len ťa chcem informovať, že z tohto čísla dostávam nevyžiadané hovory: ### \n\nAk chcete dostávať upozornenia na spam, stiahnite si túto aplikáciu s identifikáciou volajúceho: "
        chooseTimeLabel = "Vybrať čas"
        fiveMinutesOption = "5 minút"
        thirtyMinutesOption = "30 minút"
        oneHourOption = "1 hodina"
        customTimeOption = "Vlastný čas"
        busyCallbackLaterMessage = "Momentálne nemôžem hovoriť, zavolám neskôr"
        busyTextMessage = "Teraz nemôžem hovoriť, pošli mi správu"
        onTheWayEllipsisMessage = "Som na ceste…"
        customMessageLabel = "Vlastná správa"

        smsLabel = "SMS"
        deleteLabel = "Zmazať"
        privateNumberEllipsis = "Súkromné číslo..."
        searchingEllipsis = "Vyhľadáva sa..."
        noAnswerLabel = "Bez odpovede"
        saveLabel = "Uložiť"
        // ##1 uses two hashes and a digit, unlike the three-hash ### markers elsewhere, and must
        // be kept in this form.
        missedCallAbout = "Zmeškaný hovor o: ##1"

        contactSavedLabel = "Kontakt uložený"
        sendAction = "Odoslať"
        writeReviewOptional = "Napísať recenziu (nepovinné)"
        writeReviewLabel = "Napísať recenziu"
        rateCompanyLabel = "Ohodnotiť túto spoločnosť"
        missedCallLabel = "Zmeškaný hovor"
        completedCallLabel = "Dokončený hovor"
        noAnswerStatus = "Bez odpovede"

        callerIdDescription = "Identifikácia volajúcich - dokonca aj tých, ktorých nemáte v zozname kontaktov."
        versionLabel = "Verzia"
        // %s is a String.format conversion. If this text is passed to String.format, it needs
        // exactly one argument, and any literal percent sign added to it would have to be written
        // as %%.
        welcomeToServiceFormat = "Vitajte v službe %s"
        goToAppAction = "Prejsť do aplikácie"

        helpIdentifyNumberMessage = "Pomôžte ostatným identifikovať toto číslo"

        thanksForHelpMessage = "Ďakujeme za pomoc!"

        saveUpperAction = "ULOŽIŤ"
        okLabel = "OK"

        overlayPermissionLabel = "Povolenie na prekrytie"

        neverAskAgainAction = "Nikdy sa ma znova nepýtať"

        callInfoDescription = "Informácie o hovoroch po telefonáte z čísla, ktoré nie je vo vašom zozname kontaktov, s viacerými možnosťami spracovania kontaktných informácií"
        adPersonalizationTitle = "Prispôsobenie reklamy"

        // The value is the single literal on the next line. Inside it, \n\n inserts a blank line
        // before the final sentence.
        featureDescriptionLong =
            "Táto vynikajúca funkcia vám ukáže informácie o volajúcom, ktorý nie je vo vašom zozname kontaktov. Budete tiež mať veľa možností, ako ľahko spracovať kontaktné informácie. \n\nZrušenie tejto skvelej funkcie vám zabráni vidieť tieto užitočné informácie."
        continueLabel = "Pokračovať"
        keepItAction = "Nechajte si to"
        // The \n places the second sentence on its own line.
        areYouSureMessage = "Ste si istý? \nNebudete vidieť žiadne informácie o hovoroch."

        featureDescriptionShort =
            "Táto vynikajúca funkcia vám poskytuje informácie o komkoľvek, kto volá, a pomáha vám vyhnúť sa spamujúcim hovorom"
        settingsTitle = "Nastavenia"
        alwaysShowCallInfo = "Vždy zobrazovať informácie o hovore"

        callInfoSettingsTitle = "Nastavenia informácií o hovoroch"
        missedCallTitle = "Zmeškaný hovor"
        missedCallInfoDescription = "Informácie o hovoroch po zmeškanom hovore s viacerými možnosťami spracovania kontaktných informácií."
        completedCallTitle = "Dokončený hovor"
        completedCallInfoDescription = "Informácie o hovoroch po dokončení hovoru s viacerými možnosťami spracovania kontaktných informácií.."
        noResponseLabel = "Žiadna odpoveď"
        notAnsweredInfoDescription = "Informácie o hovoroch po neprijatí hovoru s viacerými možnosťami spracovania kontaktných informácií."

        unknownCallerLabel = "Neznámy volajúci"
        otherLabel = "Iné"
        removeDataPrompt = "Odstráňte svoje údaje a obsah"
        editAdPersonalizationTitle = "Upraviť prispôsobenie reklamy?"
        adPersonalizationDescription = "Pokračovaním si môžete prispôsobiť svoje preferencie personalizovaných reklám."
        cancelButton = "Zrušiť"
        continueButton = "Pokračovať"
        informationAbout = "Informácie o"
        readTermsPrompt = "Prečítajte si podmienky používania a ochrany osobných údajov"
        licensesLabel = "Licencie"

        reportProblemTitle = "Nahlásiť problém"
        reportProblemEmailTitle = "Nahlásiť problém cez e-mail"
        emailAttachmentDescription = "Pokračovaním sa dostanete k svojej pošte, v ktorej bude priložený dátový súbor."
        // This crash-report text and the consent text after it are each one literal, assigned on
        // the following line, and neither contains any markers.
        crashReportDescription =
            "Súbor obsahuje údaje o zlyhaní týkajúce sa problému vo vašej aplikácii. Zhromaždené údaje sa používajú iba na informovanie o zlyhaniach vašej aplikácie, aby naši vývojári mohli analyzovať príčiny chyby a opraviť všetky problémy v budúcich aktualizáciách. Súbor žiadnym spôsobom neidentifikuje používateľov ani nezhromažďuje žiadne osobné údaje a použije sa iba na vyriešenie nahláseného problému."

        crashConsentDescription =
            "Pokračovaním potvrdzujete, že súhlasíte s tým, aby táto služba mala neobmedzené práva na zhromažďovanie údajov hlásenia o zlyhaní na vyššie uvedené účely."

        untitledLabel = "Bez názvu"
        todayLabel = "Dnes"
        tomorrowLabel = "Zajtra"
        messageLabel = "Správa"
        sendMailAction = "Poslať poštu"
        calendarLabel = "Kalendár"
        pageLabel = "Stránka"

        // This text, the update description and the three title and action strings after it are
        // kept in English, while the surrounding properties are Slovak.
        termsPromptEnglish =
            "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions"
        updateDescriptionEnglish =
            "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen."
        appUpdatedTitle = "App Updated"
        acceptYesAction = "Yes - Accept"
        readMoreAction = "Read More"
        // Credits OpenWeather as the source of the weather data.
        weatherDataCredit = "Údaje o počasí poskytuje OpenWeather"
        latestNewsLabel = "Najnovšie správy"
        weatherForecastLabel = "Predpoveď počasia"
    }
}
