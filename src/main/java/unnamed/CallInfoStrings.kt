/*
 * Supplies the French text for the call-information screens, settings, consent dialogs and weather
 * cards by assigning the inherited string properties of StringResources.StringResourceBase inside
 * a single initializer. Nothing is computed: every value is a fixed literal set once per instance,
 * and other code reads the properties afterwards. Several values carry tokens that the text itself
 * never resolves, such as ###, #APP_NAME, xxx, ##1, XX:XX and %s, so whoever reads a property must
 * supply the replacement, and a translation must keep each token exactly as written.
 */
package unnamed

class CallInfoStrings : StringResources.StringResourceBase() {

    /**
     * A Kotlin subclass initializer runs after the superclass constructor, so each assignment
     * below overrides any value the base class gave the same property; properties not named here
     * keep the base class value.
     */
    init {
        readFullArticle = "Voir l'article complet"
        quit = "Quitter"
        // Same text as dialogCancel and personalizeAdsCancel, but each is a separate property, so
        // editing one leaves the others unchanged.
        cancel = "Annuler"

        darkTheme = "Thème sombre"
        darkThemeDescription = "Basculez entre les modes sombre et clair pour l'écran d'information sur l'appel."
        searching = "Recherche..."
        dataDeletionSuccess = "Suppression des données réussie !"
        dataDeletionFailed = "La suppression des données a échoué. Réessayez ultérieurement"
        preferencesUsedForPerformance = "Nous avons utilisé vos préférences d'application pour vous apporter de meilleures performances."
        settingsUpdatedForPerformance = "Les paramètres ont été mis à jour pour vous apporter de meilleures performances"
        // CLUF is the usual French abbreviation for an end-user license agreement, which
        // acceptPrivacyPolicyAndEula spells out in full.
        settingRequiresEula = "Ce paramètre nécessite l'acceptation du CLUF"
        missingPermission = "Permission manquante"
        // Two phrases are each wrapped in a pair of ### markers. The markers are part of the
        // stored text, so a translation that drops or unbalances them changes what any reader
        // looking for them will find.
        acceptPrivacyPolicyAndEula = "Veuillez accepter notre ###Politique de confidentialité### et notre ###Contrat de licence utilisateur final###"

        thisCall = "Cet appel"
        // Ends with a colon but no trailing space, unlike callEndLabel, so any value shown after
        // it needs its own spacing.
        ongoingCall = "Appel en cours :"
        callDurationLabel = "Durée de l'appel :"

        // Désolé(e) covers both grammatical genders of the speaker in one fixed string.
        sorryCantTalkNow = "Désolé(e), je ne peux pas parler maintenant."
        canICallYouLater = "Je peux vous appeler plus tard ?"
        onMyWay = "Je suis en route"
        writePersonalMessage = "Écrire un message personnel"
        remindMe = "Me rappeler..."
        messageSent = "Message envoyé"

        searchNumber = "Rechercher un numéro"
        recent = "Récent"
        createNewReminder = "Créer un nouveau rappel"
        save = "Enregistrer"
        ok = "OK"
        quoteOfTheDay = "Citation du jour"
        duration = "Durée"
        privateNumber = "Numéro privé"
        // Keeps a trailing space after the colon, so a value appended directly stays separated
        // from the label.
        callEndLabel = "Fin de l'appel : "
        incomingCall = "Appel entrant"
        adPersonalization = "Personnalisation publicitaire"
        loading = "Chargement"
        callSettings = "Paramètres - Appel"

        iAccept = "J'accepte"

        appUpdatedAcceptTerms = "«\u00a0xx app name\u00a0» a été mis à jour. Veuillez accepter notre Politique de confidentialité et le CLUF actualisés."

        realTimeCallInfo = "Informations d'appel en temps réel"
        aftercallRequiresOtherFeature = "Postappel ne peut être actif que si au moins une autre fonctionnalité postappel est active."
        aftercallPermissionsRequired = "Pour activer les fonctionnalités aftercall, vous devez accorder toutes les autorisations nécessaires. Souhaitez-vous modifier les paramètres d'autorisations\u00a0?"
        aftercallOverlayPermissionRequired = "Pour utiliser la fonctionnalité gratuite aftercall, nous avons besoin de l'autorisation de superposition. Après avoir activé l'autorisation, appuyez sur retour"
        freeAftercall = "Postappel gratuit"

        // This hint and the next three differ only in the name of the settings entry they quote;
        // nothing here chooses among them.
        autoStartHint = "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Démarrage automatique » dans les paramètres, afin qu'elle fonctionne parfaitement."
        startupAppsHint = "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Applications de démarrage » dans les paramètres, afin qu'elle fonctionne parfaitement."
        autoLaunchHint = "Une dernière chose ! Défilez jusqu'en bas vers cette application et activez « Lancement automatique » dans les paramètres, afin qu'elle fonctionne parfaitement."
        protectedAppsHint = "Une dernière chose\u00a0! Ajoutez cette application aux «\u00a0Applications protégées\u00a0» dans les paramètres, afin qu'elle fonctionne parfaitement."

        // #APP_NAME is kept literally in this text and in the two warnings below; the stored text
        // does not contain the application's name itself.
        getTheMostOfApp = "Tirez le maximum de #APP_NAME"
        completeSetup = "Finaliser la configuration"
        setupIncompleteWarning = "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous ne finalisez pas la configuration de l'application."
        enable = "Activer"
        settingsDisabledWarning = "#APP_NAME ne peut pas identifier et contribuer à vous protéger des démarcheurs si vous n'activez pas les paramètres."
        callLogPermissionExplanation = "En donnant cette autorisation, l'application aura accès au Journal des appels de votre téléphone afin d'identifier les numéros."
        proceed = "Poursuivre"

        // goodMorning and goodAfternoon share Bonjour because French uses one daytime greeting;
        // only goodEvening differs.
        goodMorning = "Bonjour"
        goodAfternoon = "Bonjour"
        goodEvening = "Bonsoir"
        addCallerToContacts = "Ajoutez le correspondant à vos contacts"
        // XX:XX and YY:YY mark the two times in the sentence, with sunrise first and sunset
        // second.
        sunriseSunsetToday = "Aujourd'hui, le soleil se lèvera à XX:XX et se couchera à YY:YY"
        summary = "Sommaire"
        lastCall = "Dernier appel"
        editContact = "Modifier le contact"
        alternativeBusiness = "Commerce alternatif"

        deleteYourDataAndContent = "Supprimer vos données et votre contenu"
        deleteDataConfirmation = "Vraiment\u00a0? Si vous poursuivez, toutes les données et le contenu seront effacés. Nous ne pourrons plus vous fournir nos services. Pour continuer à utiliser l'application, vous devrez vous engager."
        deleteButton = "SUPPRIMER"

        licenses = "Licenses"
        // Each statistics label below repeats the xxx token for the other party and ends with a
        // colon and a space, so a count can be concatenated directly; appending 3 to this one
        // gives "Nombre d'appels avec xxx aujourd'hui: 3".
        callsTodayCount = "Nombre d'appels avec xxx aujourd'hui: "
        callsThisWeekCount = "Nombre d'appels avec xxx cette semaine: "
        callsThisMonthCount = "Nombre d'appels avec xxx ce mois-ci: "
        callMinutesToday = "Minutes d'appel avec xxx aujourd'hui: "
        callMinutesThisWeek = "Minutes d'appel avec xxx cette semaine: "
        callMinutesThisMonth = "Minutes d'appel avec xxx ce mois-ci: "
        callMinutesTotal = "Minutes d'appel avec xxx au total: "

        spamCall = "Appel de spam"
        // Same words as spamCall with SPAM capitalized; the capitalization is fixed in the text
        // rather than derived from spamCall.
        spamCallUppercase = "Appel de SPAM"
        result = "Résultat"
        unknownContact = "Contact inconnu"
        setReminder = "Définir un rappel"
        searchOnGoogle = "Chercher sur Google"
        warnYourFriends = "Prévenir vos amis"

        unansweredCall = "Appel sans réponse"
        identifyContact = "Identifier le contact"
        enterName = "Saisir le nom"
        dialogCancel = "Annuler"

        // Contains a single ### token rather than a pair, so it does not wrap a phrase the way the
        // markers in acceptPrivacyPolicyAndEula do.
        callBackNumber = "Rappeler ###"

        avoidSpamCalls = "Éviter les appels de spam"
        // Holds one ### token inside the first sentence, a blank line from \n\n, and a trailing
        // colon and space, so text added at the end follows the colon directly.
        spamWarningShareText = "Salut, je voulais te dire que je reçois des appels de spam de ce numéro\u00a0: ### \n\nSi vous voulez recevoir un avertissement lorsque vous avez des appels non souhaités, téléchargez cette application avec l'identification de l'appelant: "
        chooseTime = "Choix de l'heure"
        fiveMinutes = "5 minutes"
        thirtyMinutes = "30 minutes"
        oneHour = "1 heure"
        customDuration = "Durée perso."

        // These quick replies use informal wording and are separate from the formal set that runs
        // from sorryCantTalkNow to onMyWay above.
        cantTalkCallLater = "Je peux pas parler là, je te rappelle plus tard"
        cantTalkSendSms = "Je peux pas parler là, envoie un SMS"
        onTheWay = "Sur le chemin..."
        customMessage = "Message perso."
        sms = "SMS"

        reject = "Rejeter"
        // Same as privateNumber plus an ellipsis; lookupInProgress repeats the text of searching.
        privateNumberEllipsis = "Numéro privé..."
        lookupInProgress = "Recherche..."

        noAnswer = "Pas de réponse"

        saveLabel = "Enregistrer"
        // ##1 is a token placed after a non-breaking space and a colon, and it is stored
        // unresolved.
        missedCallAt = "Appel manqué à\u00a0: ##1"

        contactSaved = "Contact enregistré"

        send = "Envoyer"
        writeReviewOptional = "Écrire un avis (optionnel)"
        rateThisCompany = "Noter cette société"

        writeReview = "Écrire un avis"

        missedCall = "Appel manqué"
        callEnded = "Appel terminé"
        // Same text as noAnswer and noAnswerSetting, kept as a separate property.
        callNoAnswer = "Pas de réponse"


        identifiesCallers = "Identifie les appelants, même ceux n'étant pas dans votre liste de contacts."
        version = "Version"

        // %s is a Java format specifier, so String.format(welcomeTo, name) puts name after "sur";
        // with "Demo" the result is "Bienvenue sur Demo".
        welcomeTo = "Bienvenue sur %s"
        launchApp = "Lancer l'app"
        helpOthersIdentifyNumber = "Aidez d'autres personnes à identifier ce numéro"
        thanksForHelp = "Merci de votre aide\u00a0!"
        saveUppercase = "ENREGISTRER"
        alright = "D'accord"
        overlayPermission = "Autorisation du recouvrement"
        neverAskAgain = "Ne plus jamais demander"

        unknownCallerSettingDescription = "Informations sur l'appel après un appel d'un numéro ne figurant pas dans vos contacts avec plusieurs options pour gérer les informations du contact"
        adPersonalizationTitle = "Personnalisation de la publicité"
        // \n\n inserts a blank line between the feature description and the warning when the text
        // is shown as is.
        featureDeclineWarning = "Cette excellente fonctionnalité vous montrera des informations sur un appelant ne figurant pas dans vos contacts. Vous aurez également de nombreuses options pour facilement gérer les informations du contact. \n\nSi vous refusez cette excellente fonctionnalité, vous ne pourrez plus voir ces informations utiles."
        continueAnyway = "Continuer"
        keepIt = "La garder"
        // The \n puts the question on its own line, above the consequence.
        areYouSureNoCallInfo = "Êtes-vous sûr ? \nVous ne pourrez pas voir les informations sur les appels."
        featureDescription = "Cette excellente fonctionnalité vous donne des informations sur toutes les personnes qui appellent et vous aide à éviter les spams"
        settings = "Paramètres"
        alwaysShowCallInfo = "Toujours afficher les informations sur les appels"
        callInfoSettings = "Paramètres des informations sur les appels"
        // This title and the following title/description pairs reuse the wording of missedCall,
        // callEnded and noAnswer, but they are separate properties.
        missedCallSetting = "Appel manqué"
        missedCallSettingDescription = "Informations sur l'appel après un appel manqué avec plusieurs options pour gérer les informations du contact."
        completedCallSetting = "Appel terminé"
        completedCallSettingDescription = "Informations sur l'appel après qu'un appel est terminé avec plusieurs options pour gérer les informations du contact."
        noAnswerSetting = "Pas de réponse"
        noAnswerSettingDescription = "Informations sur l'appel après un appel ignoré avec plusieurs options pour gérer les informations du contact."
        unknownCallerSetting = "Appelant inconnu"
        other = "Autre"
        deleteYourDataSetting = "Supprimer vos données et votre contenu"
        personalizeAdsQuestion = "Personnaliser la publicité ?"
        personalizeAdsDescription = "En continuant, vous pourrez choisir vos préférences pour votre publicité personnalisée."
        personalizeAdsCancel = "Annuler"
        personalizeAdsContinue = "Continuer"
        moreInformation = "Plus d'informations"
        viewTermsAndPrivacy = "Consultez les conditions d'utilisation et de confidentialité"
        licensesSetting = "Licences"
        reportIssue = "Signaler un problème"
        reportIssueByEmail = "Signaler un problème par e-mail"
        // The three report-issue texts together cover where the user is sent, what the attached
        // file contains, and what consent continuing implies.
        reportIssueRedirectNotice = "Si vous continuez, vous serez redirigé vers votre courrier contenant un fichier de données en pièce jointe."
        reportIssueDataNotice = "Le fichier contient des données de bugs liées au problème dans votre application. Les données recueillies sont utilisées uniquement pour nous informer des bugs dans votre application afin que nos développeurs puissent analyser les causes de l'erreur et corriger les problèmes lors de futures mises à jour. Le fichier n'identifie en aucune façon les utilisateurs et ne recueille pas d'informations personnelles, et sera uniquement utilisé pour résoudre le problème signalé."
        reportIssueConsent = "En continuant, vous confirmez que vous acceptez que ce service dispose de droits illimités pour recueillir des données de signalement de bugs aux fins susmentionnées."
        appearance = "Apparence"
        microphoneOff = "Microphone désactivé"
        microphoneOn = "Microphone activé"
        ringerOff = "Sonnerie désactivée"
        ringerOn = "Sonnerie activée"
        noTitle = "Aucun titre"
        today = "Aujourd'hui"
        tomorrow = "Demain"
        messages = "Messages"
        sendEmail = "Envoyer le courriel"
        calendar = "Calendrier"
        web = "Web"

        viewCallInfo = "Voir les informations d'appel"
        enableCallInfoForNextCalls = "Activez les informations d'appel pour vos prochains appels"
        newFeature = "Nouvelle fonctionnalité"
        darkModeAvailable = "Le mode sombre est désormais disponible."
        tryIt = "Essayez-le\u00a0!"
        mostlyCloudy = "Nuageux dans l'ensemble"
        // chanceOfRain, humidity, pressure, sunrise, sunset and wind end with a space, and
        // feelsLike ends with a colon and a space, so a value can be appended directly; the other
        // weather names have no trailing space.
        chanceOfRain = "Risque de précipitations "
        sunny = "Ensoleillé"
        currentWeather = "Météo actuelle"
        dailyForecast = "Prévisions quotidiennes"
        // Repeats the text of enable but is a separate property.
        enableWeather = "Activer"
        feelsLike = "Ressenti : "
        fewClouds = "Quelques nuages"
        hourlyForecast = "Prévisions heure par heure"
        humidity = "Humidité "
        fog = "Brouillard"
        pressure = "Pression "
        rain = "Pluie"
        scatteredClouds = "Nuages épars"
        showers = "Averses"
        snow = "Neige"
        sunrise = "Lever du soleil "
        sunset = "Coucher du soleil "
        thunderstorms = "Orages"
        wind = "Vent "
        enableDetailedWeather = "Vous pouvez également activer les données météo détaillés pour votre emplacement actuel."
        termsUpdatedMessage = "Cher utilisateur. L'application a récemment été mise à jour, et comme nous voulons continuer à vous offrir un produit sûr et utile, nous vous encourageons à lire les termes et conditions les plus récents. Acceptez-vous ces conditions ?"
        appUpdatedNewFeatures = "Cher utilisateur. L'application a récemment été mise à jour, avec des fonctionnalités supplémentaires telles que les actualités et les cartes météo sur cet écran de renseignements sur les appels."
        appUpdated = "Application mise à jour"
        yesAccept = "Oui - Accepter"
        learnMore = "En savoir plus"
        weatherDataAttribution = "Données météorologiques fournies par OpenWeather"
        latestNews = "Dernières nouvelles"
        weatherForecast = "Prévisions météorologiques"
    }

}
