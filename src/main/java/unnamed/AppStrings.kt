/*
 * Sets the Malay text of a string table by assigning to fields declared in StringResourceBase, all
 * inside a single init block. The strings cover consent and EULA prompts, after-call screens,
 * quick replies and reminders, spam caller warnings, settings and data deletion dialogs, and
 * weather and news cards. Several texts hold literal tokens such as ###, ##1, xxx, XX:XX,
 * #APP_NAME or %s that are kept as written, and some fields share identical text while staying
 * separate assignments.
 */
package unnamed

class AppStrings : StringResourceBase() {

    /**
     * The base class constructor runs before this block, so each value assigned here replaces
     * whatever StringResourceBase set for that field.
     */
    init {
        n =
            "Kami telah menggunakan keutamaan aplikasi anda untuk memberikan prestasi yang lebih baik"
        o =
            "Tetapan telah dikemas kini bagi memberi anda prestasi yang lebih baik"
        p =
            "Tetapan ini memerlukan persetujuan EULA"
        q =
            "Ketiadaan Kebenaran"
        s =
            "Tinggalkan"
        t =
            "Batal"
        // Asks the user to accept the Privacy Policy and End User License Agreement, with each
        // document name enclosed in its own pair of ### markers.
        r =
            "Sila terima ###Dasar Privasi### dan ###Perjanjian Lesen Pengguna Akhir### kami"

        J =
            "Panggilan Bermula:"

        K =
            "Tempoh Panggilan:"

        L =
            "Maaf, saya tidak boleh bercakap sekarang"

        M =
            "Bolehkah saya menelefon anda kemudian?"

        N = "Saya sedang dalam perjalanan"

        H =
            "Tulis pesanan peribadi"

        I =
            "Ingatkan saya tentang..."

        O =
            "Mesej dihantar"

        P =
            "Cari Nombor"

        Q =
            "Terbaru"

        R =
            "Cipta Peringatan Baharu"

        C =
            "Simpan"

        S =
            "OK"

        T =
            "Petikan hari ini"

        z =
            "Tempoh"

        U =
            "Nombor persendirian"

        V =
            "Panggilan Tamat:"

        W =
            "Panggilan masuk"

        X =
            "Pemperibadian iklan"

        Y =
            "Memuat..."

        Z =
            "Tetapan - Panggilan"

        u =
            "Panggilan ini"

        v =
            "Saya terima"

        // Spells the token as lowercase app_name, whereas p0, r0 and t0 use #APP_NAME.
        w =
            "app_name telah dikemas kini – sila terima Dasar Privasi dan EULA yang dikemas kini."

        f0 =
            "Maklumat panggilan masa nyata"

        g0 =
            "Sesudahpanggilan hanya boleh aktif hanya boleh aktif dengan sekurang-kurangnya satu ciri sesudahpanggilan lain diaktifkan."

        h0 =
            "Untuk mendayakan fungsi sesudahpanggilan, semua kebenaran mesti diberikan. Adakah anda mahu mengubah tetapan kebenaran?"

        // Asks for the overlay permission the after-call feature needs and tells the user to press
        // back after enabling it.
        i0 =
            "Untuk dapat menggunakan ciri sesudahpanggilan, kami perlu meminta keizinan bertindih. Selepas mendayakan keizinan, sila tekan kembali"

        j0 =
            "Sesudahpanggilan percuma"

        // l0, m0 and n0 differ only in the quoted settings entry (Auto start, Startup apps, Auto
        // launch), and o0 instead asks to add the app to Protected apps.
        l0 =
            "Satu perkara terakhir! Sila tatal ke bawah ke aplikasi ini dan dayakan \"Mula auto\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."
        m0 =
            "Satu perkara terakhir! Sila tatal ke bawah ke aplikasi ini dan dayakan \"Aplikasi permulaan\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."
        n0 =
            "Satu perkara terakhir! Sila tatal ke bawah ke aplikasi ini dan dayakan \"Pelancaran auto\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."
        o0 =
            "Satu perkara terakhir! Sila tambah aplikasi ini ke \"Aplikasi yang dilindungi\" dalam tetapan, untuk aplikasi berfungsi dengan sempurna."

        // p0, r0 and t0 embed #APP_NAME; r0 and t0 say the app cannot identify spam callers unless
        // setup or the settings are completed.
        p0 =
            "Dapatkan manfaat penuh #APP_NAME"

        q0 =
            "Penyediaan Lengkap"

        r0 =
            "#APP_NAME tidak boleh mengenal pasti dan membantu melindungi anda daripada pemanggil spam jika anda tidak melengkapkan penyediaan aplikasi."

        s0 =
            "Aktifkan"

        t0 =
            "#APP_NAME tidak boleh mengenal pasti dan membantu melindungi anda daripada pemanggil spam jika anda tidak mendayakan tetapan."

        u0 =
            "Dengan membenarkan keizinan ini aplikasi akan mempunyai akses kepada Log Panggilan telefon anda untuk mengenal pasti nombor."

        v0 =
            "Teruskan"

        // y0, z0 and A0 are the morning, midday and evening greetings.
        y0 =
            "Selamat pagi"

        z0 =
            "Selamat tengah hari"

        A0 =
            "Selamat petang"

        x0 =
            "Tambah pemanggil pada kenalan anda"

        // States today's sunrise and sunset times, with XX:XX for sunrise and YY:YY for sunset.
        B0 =
            "Hari ini, matahari terbit pukul XX:XX dan terbenam pukul YY:YY"

        C0 =
            "Ringkasan"

        D0 =
            "Panggilan terakhir"

        E0 =
            "Edit kenalan"

        F0 =
            "Perniagaan alternatif"

        w0 =
            "Lesen-lesen"

        // G0 through I0 count calls with xxx today, this week and this month, and J0 through M0
        // give minutes for the same spans plus overall; each ends with a colon and a trailing
        // space.
        G0 =
            "Jumlah panggilan dengan xxx hari ini: "

        H0 =
            "Jumlah panggilan dengan xxx minggu ini: "

        I0 =
            "Jumlah panggilan dengan xxx bulan ini: "

        J0 =
            "Minit dipanggil menggunakan xxx hari ini: "

        K0 =
            "Minit dipanggil menggunakan xxx minggu ini: "

        L0 =
            "Minit dipanggil menggunakan xxx bulan ini: "

        M0 =
            "Minit dipanggil menggunakan xxx secara keseluruhan: "

        // Q0 and P0 carry the same words, Q0 with SPAM in capitals.
        Q0 =
            "Pemanggil SPAM"

        P0 =
            "Pemanggil spam"

        R0 =
            "Hasil carian"

        S0 =
            "Kenalan tidak diketahui"

        T0 =
            "Tetapkan peringatan"

        U0 =
            "Cari di Google"

        V0 =
            "Beri amaran kepada rakan-rakan anda"

        W0 =
            "Panggilan tidak dijawab"

        X0 =
            "Kenal pasti kenalan"

        Y0 =
            "Masukkan nama"

        // Same text as t and h2; the three are separate fields, so changing one leaves the others
        // as they are.
        y =
            "Batal"

        Z0 =
            "Panggil balik ###"

        a1 =
            "Elak Panggilan Spam"

        // Shares a spam warning with the number at the ### marker, then a blank line and a
        // download invitation ending in a colon and a space.
        b1 =
            "Hai, saya hanya ingin memberitahu anda bahawa saya menerima panggilan spam daripada nombor ini: ###\n\nJika anda mahu menerima amaran spam, muat turun aplikasi ini dengan ID pemanggil: "

        // c1 introduces the reminder times that follow: 5 minutes, 30 minutes, 1 hour and a custom
        // time.
        c1 =
            "Pilih masa"

        d1 =
            "5 minit"

        e1 =
            "30 minit"

        f1 =
            "1 jam"

        g1 =
            "Masa tersuai"

        // h1 to k1 are quick reply choices: call you later, text me, on my way, and a custom
        // message.
        h1 =
            "Tidak boleh bercakap sekarang, saya akan menelefon awak kemudian"

        i1 =
            "Tidak boleh bercakap sekarang, hantar teks kepada saya"

        j1 =
            "Dalam perjalanan..."

        k1 =
            "Mesej tersuai"

        l1 =
            "SMS"

        m1 =
            "Tolak"

        n1 = "Nombor persendirian..."

        o1 =
            "Mencari..."

        p1 =
            "Tiada jawapan"

        q1 = "Simpan"

        // Missed call at ##1, using a two-character ##1 marker rather than the ### used elsewhere.
        r1 =
            "Panggilan tidak dijawab di: ##1"

        s1 =
            "Kenalan disimpan"

        t1 =
            "Hantar"

        u1 =
            "Tuliskan ulasan (pilihan)"

        v1 =
            "Tuliskan ulasan"

        w1 =
            "Nilaikan syarikat ini"

        // a0 repeats the text of W0 and W1, just as c0, p1 and a2 share No answer and C, q1 and Q1
        // share Save.
        a0 =
            "Panggilan tidak dijawab"

        b0 =
            "Panggilan selesai"

        c0 = "Tiada jawapan"

        d0 =
            "Kenal pasti pemanggil - walaupun pemanggil yang tiada dalam senarai kenalan anda."

        e0 = "Versi"

        // Welcome to %s; passed through String.format it takes one string argument.
        x1 =
            "Selamat datang ke %s"

        y1 =
            "Bantu orang lain mengenal pasti nombor ini"

        A1 =
            "Terima kasih kerana membantu!"

        B1 =
            "Serah"

        C1 =
            "Pergi ke aplikasi"

        E1 =
            "Okey"

        D1 =
            "Kebenaran Bertindih"

        G1 =
            "Jangan sekali-kali bertanya lagi"

        J1 =
            "Padamkan data & kandungan anda"

        // Warns that deleting erases all data and content, ends the service and requires opting in
        // again to keep using the app.
        K1 =
            "Adakah anda pasti? Sekiranya anda meneruskan, semua data & kandungan akan dipadamkan. Kami tidak akan dapat menyediakan perkhidmatan kepada anda lagi, untuk terus menggunakan aplikasi ini anda perlu memilih masuk semula."

        L1 =
            "BUANG"

        M1 =
            "Maklumat panggilan selepas panggilan daripada nombor yang tidak ada dalam senarai kenalan dengan beberapa pilihan untuk menguruskan maklumat pemanggil"

        N1 =
            "Iklan peribadi"

        O1 =
            "Ciri hebat ini akan menunjukkan anda maklumat pemanggil yang tidak berada dalam senarai kenalan anda. Anda juga ada banyak pilihan untuk dengan mudah mengurusan maklumat senarai kenalan.\nMembuang ciri hebat ini akan menghalang anda daripada melihat maklumat yang berguna ini."

        P1 =
            "Teruskan"

        Q1 =
            "Simpan"

        R1 =
            "Adakah anda pasti?\n Anda tidak dapat melihat sebarang maklumat panggilan."

        S1 =
            "Ciri hebat ini memberi anda maklumat tentang pemanggil dan membantu anda mengelakkan pemanggil spam"

        T1 =
            "Tetapan"

        U1 =
            "Sentiasa tunjukkan maklumat panggilan"

        V1 =
            "Tetapan maklumat panggilan"

        W1 =
            "Panggilan tidak dijawab"

        X1 =
            "Maklumat panggilan selepas panggilan tidak dijawab dengan beberapa pilihan untuk menguruskan maklumat pemanggil."

        Y1 =
            "Panggilan tamat"

        Z1 =
            "Maklumat panggilan selepas panggilan tamat dengan beberapa pilihan untuk menguruskan maklumat pemanggil."

        a2 =
            "Tiada jawapan"

        b2 =
            "Maklumat panggilan selepas panggilan tiada jawapan dengan beberapa pilihan untuk menguruskan maklumat pemanggil."

        c2 =
            "Panggilan tidak dikenali"

        d2 =
            "Lain-lain"

        e2 =
            "Padam data & kandungan anda"

        f2 =
            "Sesuaikan iklan peribadi?"

        g2 =
            "Jika meneruskan anda boleh menyesuaikan pilihan anda untuk iklan peribadi."

        h2 =
            "Batal"

        i2 =
            "Teruskan"

        j2 =
            "Tentang"

        k2 =
            "Baca terma penggunaan dan dasar privasi"

        l2 =
            "Lesen"

        m2 =
            "Isu laporan"

        n2 =
            "Isu e-mel"

        o2 =
            "Bagi meneruskan anda akan dibawa ke mel anda, di mana data fail akan dilampirkan."

        // Explains the crash data file attached to the issue email and what it is used for; q2
        // then asks for consent before continuing.
        p2 =
            "Fail ini mengandungi data rosak yang berkaitan dengan isu dalam aplikasi anda. Data yang dikumpulkan hanya digunakan untuk memaklumkan tentang kerosakkan aplikasi anda agar pembangun aplikasi dapat menganalisis sebab ralat dan memperbaikinya dalam kemas kini akan datang. Fail ini tidak dengan cara apa sekalipun mengenalpasti pengguna atau mengumpulkan maklumat peribadi dan hanya akan digunakan untuk menyelesaikan isu yang dilaporkan."

        q2 =
            "Jika meneruskan anda pasti yang anda bersetuju untuk perkhidmatan ini mempunyai hak tidak terkawal untuk mengumpul laporan data rosak bagi tujuan seperti yang dinyatakan di atas."

        B =
            "Tiada tajuk"

        E =
            "Hari ini"

        F =
            "Esok"

        A =
            "Pesanan"

        D =
            "Hantar Mel"

        x =
            "Kalendar"

        G =
            "Web"

        // W2 through a3 are English text, unlike the Malay of the fields around them.
        W2 =
            "Dear valued user. The app has recently been updated, and as we want to continue to serve you with a safe and useful product, we encourage you to read the most recent terms and conditions. Do you accept these conditions"

        X2 =
            "Dear valued user. The app has recently been updated, with some added features like news and weather cards on this after-call screen."

        Y2 =
            "App Updated"

        Z2 =
            "Yes - Accept"

        a3 =
            "Read More"

        // b3 credits OpenWeather for weather data, c3 titles the latest news, and d3 the weather
        // forecast.
        b3 =
            "Data cuaca dibekalkan oleh OpenWeather"

        c3 =
            "Berita Terkini"

        d3 =
            "Ramalan cuaca"
    }
}
