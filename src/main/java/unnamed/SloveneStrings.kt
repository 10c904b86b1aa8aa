/*
 * Fills every label of the string resource base with Slovene text in its initializer, so an
 * instance is ready as soon as it is constructed. Several values carry literal marker tokens (###,
 * ##1, #APP_NAME, app_name, %s, xxx, XX:XX and YY:YY) that are kept exactly as written. Edits to a
 * translation must leave each marker intact, because the marker is the only part of these texts
 * that is not plain prose. A few values, the app-updated dialog texts, are English rather than
 * Slovene.
 */
package unnamed

/**
 * Subclasses LocalizedStrings.StringResourceBase and only assigns inherited properties; it
 * declares no members of its own.
 */
class SloveneStrings : LocalizedStrings.StringResourceBase() {
    /**
     * All assignments sit in one init block, which runs after the base-class constructor, so any
     * value the base sets for these properties is replaced here.
     */
    init {
        leaveLabel = "Pustite"
        // cancelLabel, cancelButton and adPersonalizationCancel all hold Prekliči, but they are
        // separate properties, so each can be changed without affecting the others.
        cancelLabel = "Prekliči"
        // The two ### pairs bracket the privacy-policy phrase and the end-user-licence phrase
        // inside one sentence, so splitting on the marker separates the plain text from the two
        // bracketed spans.
        acceptPolicyAndEulaText = "Sprejmite naš ###Pravilnik o zasebnosti### in ###licenčno pogodbo za končne uporabnike###"
        thisCallLabel = "Ta klic"
        callStartLabel = "Začetek klica:"
        callDurationLabel = "Trajanje klica:"
        quickReplyCantTalk = "Žal trenutno ne morem govoriti"
        quickReplyCallLater = "Te lahko pokličem pozneje?"
        quickReplyOnMyWay = "Sem že na poti"
        writePersonalMessage = "Napišite osebno sporočilo"
        // Ellipsis strings here (remindMeAbout, loading, searching, smsOnMyWay,
        // privateNumberEllipsis) write three dots, mostly after a space, rather than a single
        // ellipsis character.
        remindMeAbout = "Opomni me na ..."
        messageSent = "Sporočilo je poslano"
        searchNumber = "Iskanje številke"
        recent = "Nedavno"
        createNewReminder = "Ustvari nov opomnik"
        save = "Shrani"
        ok = "V redu"
        thoughtOfTheDay = "Misel dneva"
        duration = "Trajanje"
        privateNumber = "Zasebna številka"
        // Unlike callStartLabel and callDurationLabel, this label ends with a space after the
        // colon.
        callEndLabel = "Konec klica: "
        incomingCall = "Dohodni klic"
        adPersonalization = "Personalizacija oglasa"
        loading = "Nalaganje ..."
        callSettingsTitle = "Nastavitve – klic"
        iAccept = "Sprejmem."
        // Uses the lowercase token app_name, which differs from the #APP_NAME marker used in
        // getTheMostOfApp and the setup warnings.
        appUpdatedAcceptPolicy = "Aplikacija app_name je bila posodobljena – sprejmite posodobljeno Politiko zasebnosti in EULA."
        realTimeCallInfo = "Informacije o klicu v realnem času"
        aftercallNeedsOneFeature = "Naknadni klic je lahko aktiven samo z vsaj eno drugo aktivirano funkcijo naknadnega klica."
        aftercallPermissionsRequired = "Če želite omogočiti funkcije naknadnega klica, morate odobriti vsa dovoljenja. Ali želite spremeniti nastavitve dovoljenj?"
        aftercallOverlayPermissionRequired = "Če želite uporabljati brezplačno funkcijo naknadnega klica, morate odobriti dovoljenje za prekrivanje. Ko ste ga odobrili, samo pritisnite nazaj."
        freeAftercall = "Brezplačni naknadni klic"
        // autoStartHint, startupAppsHint, autoStartHintAlternate and protectedAppsHint differ only
        // in the quoted settings name (Samodejni zagon, Zagonske aplikacije, Zaščitene
        // aplikacije); the first and third hold identical text.
        autoStartHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
        startupAppsHint = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Zagonske aplikacije\", da lahko aplikacija deluje tako kot mora."
        autoStartHintAlternate = "Še nekaj! V nastavitvah se pomaknite navzdol do te aplikacije in omogočite \"Samodejni zagon\", da lahko aplikacija deluje tako kot mora."
        protectedAppsHint = "Še nekaj! V nastavitvah dodajte to aplikacijo med \"Zaščitene aplikacije\", da lahko deluje tako kot mora."
        // #APP_NAME here and in completeSetupWarning and enableSettingsWarning stays a literal
        // token inside the sentence.
        getTheMostOfApp = "Pridobite največ iz #APP_NAME"
        completeSetup = "Zaključi nastavitev"
        completeSetupWarning = "#APP_NAME ne more pomagati pri prepoznavanju neželenih klicateljev, če ne zaključite nastavitve aplikacije."
        activate = "Aktiviraj"
        enableSettingsWarning = "#APP_NAME ne more pomagati prepoznati in vas zaščititi pred neželenimi klicatelji, če ne omogočite nastavitev."
        callLogPermissionRationale = "S tem, ko omogočite dovoljenje, bo imela aplikacija dostop do vašega Dnevnika klicev za prepoznavanje številk."
        continueLabel = "Nadaljujte"
        goodMorning = "Dobro jutro"
        goodAfternoon = "Dober dan"
        goodEvening = "Dober večer"
        addCallerToContacts = "Dodaj klicatelja v stike"
        // XX:XX marks the sunrise time and YY:YY the sunset time within this sentence.
        sunriseSunset = "Danes bo sonce vzšlo ob XX:XX in zašlo ob YY:YY"
        summary = "Povzetek"
        lastCall = "Zadnji klic"
        editContact = "Uredi stik"
        otherAreas = "Druga področja"
        deleteDataAndContent = "Izbriši svoje podatke in vsebino"
        deleteDataConfirmation = "Ste prepričani? Če nadaljujete, bodo vsi podatki in vsebina izbrisani. Naše storitve vam ne bodo več na voljo, za nadaljevanje uporabe aplikacije morate privoliti v sodelovanje."
        deleteButton = "IZBRIŠI"
        licenses = "Licence"
        // The seven call-statistics labels through minutesTotalWith all use xxx for the contact
        // and end with a colon and a space.
        callsTodayWith = "Število klicev z xxx danes: "
        callsThisWeekWith = "Število klicev z xxx ta teden: "
        callsThisMonthWith = "Število klicev z xxx ta mesec: "
        minutesTodayWith = "Število klicanih minut z xxx danes: "
        minutesThisWeekWith = "Število klicanih minut z xxx ta teden: "
        minutesThisMonthWith = "Število klicanih minut z xxx ta mesec: "
        minutesTotalWith = "Skupno število klicanih minut z xxx: "
        // The uppercase NEŽELEN is stored in its own property rather than derived from spamCaller,
        // like SHRANI in saveUppercase and IZBRIŠI in deleteButton.
        spamCallerUppercase = "NEŽELEN klicatelj"
        spamCaller = "Neželen klicatelj"
        searchResults = "Rezultati iskanja"
        unknownContact = "Neznan stik"
        setReminder = "Nastavi opomnik"
        searchOnGoogle = "Poišči na Googlu"
        warnFriends = "Opozori prijatelje"
        unansweredCall = "Neodgovorjen klic"
        identifyContact = "Prepoznaj stik"
        enterName = "Vnesi ime"
        cancelButton = "Prekliči"
        // A single ### follows the verb here, unlike acceptPolicyAndEulaText, where ### appears in
        // pairs.
        callBack = "Vrni klic ###"
        avoidSpamCalls = "Izogni se neželenim klicem"
        // Contains ### after the colon, a \n\n escape that becomes two line breaks, and a trailing
        // space after the final colon.
        warnFriendsMessage = "Zdravo, želel sem te obvestiti, da prejemam neželene klice za številko : ### \n\nČe želiš prejemati opozorila o neželenih številkah, prenesite to aplikacijo z ID klicatelja: "
        chooseTime = "Izberi čas"
        fiveMinutes = "5 minut"
        thirtyMinutes = "30 minut"
        oneHour = "1 ura"
        customTime = "Poljubni čas"
        smsCantTalkCallBack = "Trenutno ne morem govoriti, te pokličem nazaj."
        smsCantTalkSendMessage = "Trenutno ne morem govoriti, pošlji sporočilo"
        smsOnMyWay = "Prihajam ..."
        customMessage = "Poljubno sporočilo"
        sms = "SMS"
        dismiss = "Spusti"
        privateNumberEllipsis = "Zasebna številka ..."
        searching = "Iskanje ..."
        noAnswer = "Ni odgovora"
        saveButton = "Shrani"
        // ##1 is a different marker from ### and sits where the count appears.
        unansweredCallCount = "Neodgovorjen klic: ##1"
        contactSaved = "Kontakt shranjen"
        send = "Pošlji"
        writeReviewOptional = "Napiši recenzijo (opcijsko)"
        writeReview = "Napiši recenzijo"
        rateCompany = "Oceni podjetje"
        missedCall = "Zgrešen klic"
        callEnded = "Klic zaključen"
        noAnswerTitle = "Ni odgovora"
        callIdentificationDescription = "Identifikacija klica - tudi kontaktov, ki jih nimate na seznamu."
        version = "Različica"
        // %s is a java.util.Formatter specifier; passed to String.format with one argument, it is
        // replaced by that argument's text.
        welcomeToApp = "Dobrodošli v aplikaciji %s"
        goToApp = "Pojdi v aplikacijo"
        helpOthersIdentify = "Pomagajte drugim, da prepoznajo to številko"
        thanksForHelp = "Hvala za pomoč!"
        saveUppercase = "SHRANI"
        okButton = "V redu"
        overlayPermission = "Dovoljenje za prekrivanje"
        dontAskAgain = "Ne vprašaj več"
        unknownCallerDescription =
            "Informacije o klicu po klicu s številke, ki je ni na vašem seznamu stikov, z več možnostmi upravljanja kontaktnih podatkov"
        personalizedAds = "Osebna prilagoditev oglasov"
        // The \n\n escape splits the explanation from the closing sentence into separate
        // paragraphs.
        disableFeatureWarning =
            "Ta odlična funkcija vam bo prikazala informacije o klicatelju, ki ni na vašem seznamu stikov. Na voljo boste imeli tudi številne možnosti za upravljanje kontaktnih podatkov. \n\nČe to odlično funkcijo ukinete, teh uporabnih informacij ne boste več videli."
        featureDisableContinue = "Nadaljuj"
        keep = "Obdrži"
        // The \n escape puts the second sentence on its own line.
        disableFeatureConfirmation = "Ste prepričani? \nVideli ne boste nobenih informacij o klicu."
        realTimeCallInfoDescription =
            "Ta odlična funkcija vam zagotavlja informacije o katerikoli osebi, ki vas pokliče, in se vam pomaga izogniti neželenim klicem"
        settings = "Nastavitve"
        alwaysShowCallInfo = "Vedno prikaži informacije o klicu"
        callInfoSettings = "Nastavitve informacij o klicih"
        // missedCallSetting repeats the text of missedCall, and noAnswerSetting and noAnswerTitle
        // repeat noAnswer, each in its own property.
        missedCallSetting = "Zgrešen klic"
        missedCallSettingDescription =
            "Podatki o klicu po zgrešenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        completedCallSetting = "Končan klic"
        completedCallSettingDescription =
            "Podatki o klicu po končanem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        noAnswerSetting = "Ni odgovora"
        noAnswerSettingDescription =
            "Podatki o klicu po neodgovorjenem klicu z več možnostmi za upravljanje kontaktnih podatkov."
        unknownCallerSetting = "Neznani klicatelj"
        other = "Drugo"
        deleteDataAndContentSetting = "Izbrišite svoje podatke in vsebino"
        customizePersonalizedAdsQuestion = "Prilagodi osebno prilagojene oglase?"
        customizePersonalizedAdsDescription = "Z nadaljevanjem lahko prilagodite nastavitve osebno prilagojenih oglasov."
        adPersonalizationCancel = "Prekliči"
        adPersonalizationContinue = "Nadaljuj"
        about = "O tem"
        readTermsAndPrivacy = "Preberite pogoje uporabe in zasebnosti"
        aboutLicenses = "Licence"
        reportIssue = "Sporoči težavo"
        reportIssueByEmail = "Sporoči težavo prek e-pošte"
        reportIssueEmailRedirect = "Z nadaljevanjem boste usmerjeni v svojo e-pošto, kjer bo priložena podatkovna datoteka."
        crashReportFileDescription =
            "Datoteka vsebuje podatke o zrušitvi, povezane s težavo v vaši aplikaciji. Zbrani podatki se uporabljajo samo za obveščanje o zrušitvah vaše aplikacije, da lahko naši razvijalci analizirajo razloge za napako in odpravijo morebitne težave v naslednjih posodobitvah. Datoteka na noben način ne identificira uporabnikov in ne zbira nobenih osebnih podatkov in bo uporabljena izključno za razrešitev sporočene težave."
        crashReportConsent =
            "Z nadaljevanjem potrjujete, da se strinjate, da ima ta storitev neomejene pravice zbiranja podatkov za poročanje o zrušitvah v zgoraj navedene namene."
        untitled = "Brez naslova"
        today = "Danes"
        tomorrow = "Jutri"
        messages = "Sporočila"
        sendMail = "Pošlji pošto"
        calendar = "Koledar"
        web = "Splet"
        // appUpdatedTermsMessage through readMore hold English text in this Slovene subclass.
        appUpdatedTermsMessage =
            "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions"
        appUpdatedFeaturesMessage =
            "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen."
        appUpdatedTitle = "App Updated"
        yesAccept = "Yes - Accept"
        readMore = "Read More"
        weatherAttribution = "Podatke o vremenu zagotavlja OpenWeather"
        latestNews = "Najnovejše novice"
        weatherForecast = "Vremenska napoved"
    }
}
