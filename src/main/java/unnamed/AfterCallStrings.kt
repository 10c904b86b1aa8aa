/*
 * Supplies the European Portuguese wording for the after-call, caller-information, settings,
 * reminder, permission and crash-report screens. It does this by assigning a long run of text
 * properties inside a single init block, so the values are in place as soon as the object exists.
 * The properties belong to Translations.StringResourceBase, and this class adds no members or
 * state of its own. Several values carry literal tokens (###, #APP_NAME, app_name, xxx, XX:XX,
 * YY:YY, ##1, %s). Nothing here replaces those tokens, so any rewording has to keep each one
 * exactly as written.
 */
package unnamed

/**
 * European Portuguese texts for the caller-information screens.
 */
class AfterCallStrings : Translations.StringResourceBase() {
    /**
     * Kotlin runs the base class initializers before this block, so each assignment here replaces
     * whatever the base class left in that property.
     */
    init {
        exitLabel = "Sair"
        cancelLabel = "Cancelar"
        // The ### markers enclose two phrases, four markers in all; keep them paired and around
        // whole phrases when rewording.
        privacyConsentText =
            "Aceite a nossa ###Política de Privacidade### e o nosso ###Acordo de Licenciamento de Utilizador FInal###"
        thisCall = "Esta chamada"
        callStartedLabel = "Chamada iniciada:"
        callDurationLabel = "Duração da chamada:"
        sorryCannotTalk = "Lamento, mas não posso falar agora"
        callBackLaterQuestion = "Posso ligar-lhe mais tarde?"
        onMyWay = "Estou a caminho"
        writePersonalMessage = "Escrever mensagem pessoal"
        remindMeAbout = "Lembrar-me de..."
        messageSent = "Mensagem enviada"
        searchNumber = "Pesquisar número"
        recent = "Recente"
        createReminder = "Criar novo lembrete"
        save = "Guardar"
        ok = "OK"
        quoteOfDay = "Citação do dia"
        duration = "Duração"
        privateNumber = "Número privado"
        callEndedPrefix = "Chamada terminada: "
        callReceived = "Chamada recebida"
        adPersonalization = "Personalização de anúncios"
        loading = "A carregar..."
        callSettingsTitle = "Definições - Chamada"
        accepted = "Aceito"
        // The token here is the lowercase app_name, a different literal from the #APP_NAME used
        // further down; keep each spelled as it is.
        appUpdatedConsent =
            "O app_name foi atualizado - por favor, aceita a Política de Privacidade e o EULA."
        realtimeCallInfo = "Informação de chamada em tempo real"
        postCallPopupNote =
            "O pop-up pós-chamada só pode estar ativo com, pelo menos, uma outra funcionalidade pós-chamada ativada."
        // The + joins the two literals into one string, so the space at the end of the first piece
        // is the only gap between "autorizações." and "Pretende"; without it the sentences run
        // together.
        grantPermissionsPrompt =
            "De forma a ativar as funcionalidades pós-chamada, precisa de conceder todas as autorizações. " +
                "Pretende alterar as definições de autorização?"
        overlayPermissionPrompt =
            "De forma a utilizar a funcionalidade pop-up pós-chamada gratuita, é necessária a autorização de " +
                "sobreposição. Depois de a ativar, prima voltar."
        freePostCallPopup = "Pop-up pós-chamada grátis"
        // This entry and the next three differ only in the setting name, which stays in English
        // inside escaped quotes (\"Autostart\", \"Startup apps\", \"Auto Launch\", \"Protected
        // apps\").
        autostartHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o " +
                "\"Autostart\" nas definições para que funcione perfeitamente."
        startupAppsHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa \"Startup apps\" " +
                "nas definições para que funcione perfeitamente."
        autoLaunchHint =
            "Só mais uma coisa! Por favor, desliza para baixo para esta aplicação e ativa o " +
                "\"Auto Launch\" nas definições para que funcione perfeitamente."
        protectedAppsHint =
            "Só mais uma coisa! Por favor, adiciona esta aplicação a \"Protected apps\" nas definições " +
                "para que a aplicação funcione perfeitamente."
        // #APP_NAME appears here and in the next two messages and is left in the text as is.
        getMostOfApp = "Tira o máximo partido do #APP_NAME"
        finishSetup = "Concluir a configuração"
        // The leading space in " spam" supplies the gap after "de" when the two pieces join.
        setupRequiredMessage =
            "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de" +
                " spam se não concluires a configuração da aplicação."
        activate = "Ativar"
        settingsRequiredMessage =
            "O #APP_NAME não pode identificar e ajudar a proteger-te de quem efetua chamadas de spam se" +
                " não ativares as definições."
        callLogPermissionMessage =
            "Ao permitir esta autorização, a aplicação terá acesso ao Registo de chamadas do telemóvel" +
                " para identificar números."
        continueLabel = "Continuar"
        goodMorning = "Bom dia"
        goodAfternoon = "Boa tarde"
        goodEvening = "Boa noite"
        addCallerToContacts = "Adicionar o chamador aos contactos"
        // XX:XX and YY:YY are two separate time slots, for sunrise and sunset in that order.
        sunriseSunsetToday = "Hoje, o sol nasce às XX:XX e põe-se às YY:YY"
        summary = "Resumo"
        lastCall = "Última chamada"
        editContact = "Editar contacto"
        alternativeCompany = "Empresa alternativa"
        deleteDataTitle = "Elimina os teus dados e conteúdo"
        // Each of the three pieces ends with a space, so the joined text reads as one paragraph;
        // dropping a trailing space fuses two words.
        deleteDataBody =
            "Tens a certeza? Se continuares, todos os seus dados e outros conteúdos serão eliminados. " +
                "Deixaremos de poder oferecer-te os nossos serviços. Para continuar a utilizar a " +
                "aplicação, precisas de aceitar as condições."
        deleteUpper = "APAGAR"
        licenses = "Licenças"
        // This entry and the six after it keep the lowercase xxx token and end in ": ", so
        // anything placed directly after the text follows a colon and a space.
        callsWithXxxToday = "Número de chamadas com xxx hoje: "
        callsWithXxxThisWeek = "Número de chamadas com xxx esta semana: "
        callsWithXxxThisMonth = "Número de chamadas com xxx este mês: "
        minutesWithXxxToday = "Minutos de chamada com xxx hoje: "
        minutesWithXxxThisWeek = "Minutos de chamada com xxx esta semana: "
        minutesWithXxxThisMonth = "Minutos de chamada com xxx este mês: "
        minutesWithXxxTotal = "Minutos de chamada com xxx no total: "
        spamCallUpper = "Chamada de SPAM"
        spamCall = "Chamada de spam"
        searchResult = "Resultado de pesquisa"
        unknownContact = "Contacto desconhecido"
        setReminder = "Definir um lembrete"
        searchOnGoogle = "Pesquisar no Google"
        tellFriends = "Avisa os teus amigos"
        callNotAnswered = "A chamada não foi atendida"
        identifyContact = "Identificar contacto"
        enterName = "Inserir nome"
        // It has the same text as cancelLabel and, further down, cancelButton, but each is its own
        // property, so changing one leaves the others as they are.
        cancelShort = "Cancelar"
        // A single ### follows the label text here, unlike the paired markers in
        // privacyConsentText.
        callBackTemplate = "Ligar de volta ###"
        avoidSpamCalls = "Evitar chamadas de spam"
        // The ### sits where the number goes, \n\n gives two line breaks before the second
        // sentence, and the text ends with "ID da chamada: " with a trailing space so whatever is
        // appended follows directly.
        spamReportMessage =
            "Olá, quero só informar-te que estou a receber chamadas de spam deste número: " +
                "###\n\nSe pretendes receber alertas de spam, transfere esta aplicação com o seguinte " +
                "ID da chamada: "
        chooseTime = "Escolhe uma hora"
        // The durations are plain words; the numbers 5, 30 and 1 here are text only.
        fiveMinutes = "5 minutos"
        thirtyMinutes = "30 minutos"
        oneHour = "1 hora"
        customTime = "Hora personalizada"
        cannotTalkCallLater = "Agora, não posso falar. Ligo-te mais tarde"
        cannotTalkSendSms = "Agora, não posso falar. Envia-me um SMS"
        onMyWayEllipsis = "Estou a caminho..."
        customMessage = "Mensagem personalizada"
        sms = "SMS"
        ignore = "Ignorar"
        privateNumberEllipsis = "Número privado..."
        searching = "A procurar..."
        noAnswer = "Sem resposta"
        // It holds the same word as save but is a separate property.
        saveContact = "Guardar"
        // ##1 is a token distinct from ###; keep both hashes and the digit.
        missedCallAt = "Chamada perdida à(s): ##1"
        contactSaved = "Contacto guardado"
        send = "Enviar"
        writeCommentOptional = "Escrever um comentário (opcional)"
        writeComment = "Escrever um comentário"
        rateThisCompany = "Classificar este empresa"
        missedCall = "Chamada perdida"
        callCompleted = "Chamada concluída"
        noAnswerShort = "Sem resposta"
        callerIdentity = "Identidade de quem faz a chamada - mesmo que não esteja na lista de contactos."
        version = "Versão"
        // %s is a String.format specifier, so this text expects exactly one argument; adding a
        // second specifier would need a second argument.
        welcomeToApp = "Bem-vindo ao %s"
        goToApp = "Ir para a aplicação"
        helpOthersIdentify = "Ajuda os outros a identificar este número"
        thanksForHelping = "Obrigado por ajudares!"
        saveUpper = "GUARDAR"
        yes = "Sim"
        overlayPermission = "Autorização de sobreposição"
        dontAskAgain = "Não voltar a perguntar"
        callInfoDescription =
            "Informações de chamada após uma chamada de um número que não está na sua lista de contactos, " +
                "com várias opções para lidar com as informações de contacto"
        adPersonalizationTitle = "Personalização de anúncios"
        // The text ends with \n, so a trailing line break is part of the value.
        adPersonalizationDescription =
            "Esta excelente funcionalidade mostra informações sobre um autor de chamada que não está na sua lista de " +
                "contactos. Também tem muitas opções para lidar facilmente com as informações de contacto.\n" +
                "Ignorar esta excelente funcionalidade vai impedir que veja estas informações úteis.\n"
        proceed = "Prosseguir"
        keepIt = "Mantê-la"
        // The line break is followed by a space, so the second line starts with a blank.
        confirmNoCallInfo = "Tem a certeza?\n Não vai ser capaz de ver quaisquer informações de chamada."
        callerInfoFeatureDescription =
            "Esta excelente funcionalidade fornece informações sobre quem liga e ajuda a evitar chamadas de \"spam\""
        settings = "Configurações"
        alwaysShowCallInfo = "Mostrar sempre informações de chamada"
        callInfoSettings = "Configurações de informações de chamada"
        missedCallTitle = "Chamada perdida"
        missedCallInfoDescription =
            "Informações de chamada após uma chamada perdida, com várias opções para lidar com as informações de contacto."
        callCompletedTitle = "Chamada concluída"
        callCompletedInfoDescription =
            "Informações de chamada após a conclusão de uma chamada, com várias opções para lidar com as informações de contacto."
        noAnswerTitle = "Sem resposta"
        noAnswerInfoDescription =
            "Informações de chamada após uma chamada não atendida, com várias opções para lidar com as informações de contacto."
        unknownCaller = "Autor da chamada desconhecido"
        others = "Outros"
        deleteYourDataAndContent = "Eliminar os seus dados e conteúdos"
        personalizeAdsQuestion = "Personalizar a Personalização de Anúncios?"
        personalizeAdsDescription =
            "Ao continuar, pode personalizar as suas preferências para os anúncios personalizados."
        cancelButton = "Cancelar"
        continueButton = "Continuar"
        about = "Sobre"
        readTermsAndPrivacy = "Leia os termos de utilização e privacidade"
        licensesTitle = "Licenças"
        reportProblem = "Informar problema"
        sendProblemByEmail = "Enviar problema por e-mail"
        emailAttachmentNotice =
            "Ao continuar, vai ser direcionado para o seu e-mail, ao qual vai ser anexado um ficheiro de dados."
        // Five literals are joined, and every piece but the last ends with a space to keep the
        // words apart.
        crashDataExplanation =
            "O ficheiro contém dados de falha relacionados com o problema na sua aplicação. " +
                "Os dados recolhidos são usados apenas para informar-nos sobre as falhas na sua aplicação " +
                "para que os nossos programadores analisem as causas do erro e corrijam quaisquer " +
                "problemas em futuras atualizações. O ficheiro não identifica os utilizadores nem recolhe " +
                "informações pessoais de forma alguma e vai ser usado apenas para resolver o problema relatado."
        crashReportConsent =
            "Ao continuar, confirma que aceita que este serviço tenha direitos irrestritos para recolher " +
                "dados de relatórios de falhas para os fins acima mencionados."
        untitled = "Sem título"
        today = "Hoje"
        tomorrow = "Amanhã"
        messages = "Mensagens"
        sendMail = "Enviar Correio"
        calendar = "Calendário"
        web = "Web"
        // This entry and the next three hold English text, while the surrounding entries are
        // Portuguese.
        termsUpdatedEnglish =
            "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a " +
                "safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions"
        featuresUpdatedEnglish =
            "Dear valued user. The app has recently been updated, with some added features like news and weather cards " +
                "on this after-call screen."
        appUpdatedTitle = "App Updated"
        yesAccept = "Yes - Accept"
        readMore = "Read More"
        // The credit names OpenWeather as the source of the weather data shown with
        // weatherForecast.
        weatherDataCredit = "Dados meteorológicos fornecidos por OpenWeather"
        latestNews = "Últimas Notícias"
        weatherForecast = "Previsão meteorológica"
    }
}
