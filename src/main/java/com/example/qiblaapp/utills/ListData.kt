/*
 * Builds two fixed, in-memory lists of ModelSurahIndex and ModelJuzIndex records from hard-coded
 * literals, with no I/O, parsing or lookup. Each getter appends its entries to its own private
 * ArrayList in source order and then returns that same list, so list position is exactly the order
 * of the add calls. Every record gets four strings: a Latin-script title, two numeric values kept
 * as text, and a second title written in Arabic letters or as Unicode escapes. The two getters
 * share no state and can be called in either order.
 */
package com.example.qiblaapp.utills

import com.example.qiblaapp.modelclasses.ModelJuzIndex
import com.example.qiblaapp.modelclasses.ModelSurahIndex

import java.util.ArrayList

/**
 * Holds no constructor parameters and no static data, so each new ListData starts with both lists
 * empty and fills them only when a getter is called.
 */
class ListData {

    /**
     * Backing store for getsurahlist(). It starts empty and is the exact object the getter
     * returns, so a caller that adds, removes or sorts entries changes this instance's list as
     * well.
     */
    private val allsurah: ArrayList<ModelSurahIndex> = ArrayList()
    /**
     * Backing store for getparalist(). It is independent of allsurah, so filling one list never
     * touches the other.
     */
    private val allpara: ArrayList<ModelJuzIndex> = ArrayList()

    /**
     * Appends all 114 records on every call, without clearing first, and returns the field itself.
     * A second call on the same instance therefore gives one list of 228 entries in which every
     * record appears twice. Code that needs a single copy per call must use a fresh ListData or
     * call this once and keep the result.
     */
    fun getsurahlist(): ArrayList<ModelSurahIndex>{
        // Index 0 of the returned list is this record, and each following add call takes the next
        // index. For example, the record added with "Al-Nas" ends up at index 113.
        allsurah.add(ModelSurahIndex("Al-Fatiha","2","7","الفاتحة"))
        allsurah.add(ModelSurahIndex("Al-Baqarah","3","286","\u0627\ufedf\ufe92\ufed8\ufeae\ufe93"))
        allsurah.add(ModelSurahIndex("Aale-Imran","51","200","اۤل عمران"))
        allsurah.add(ModelSurahIndex("An-Nisa","78","176","\u0627\ufedf\ufee8\ufeb4\ufe84"))
        allsurah.add(ModelSurahIndex("Al-Maidah","107","120","المائدة"))
        allsurah.add(ModelSurahIndex("Al-Anam","129","165","الأنعام"))
        allsurah.add(ModelSurahIndex("Al-Araf","152","206","الأعراف"))
        allsurah.add(ModelSurahIndex("Al-Anfal","178","75","الأنفال"))
        allsurah.add(ModelSurahIndex("At-Tawbah","188","129","التوبة"))
        allsurah.add(ModelSurahIndex("Yunus","209","109","يونس"))
        allsurah.add(ModelSurahIndex("Hud","222","123","هود"))
        allsurah.add(ModelSurahIndex("Yusuf","232","111","يوسف"))
        allsurah.add(ModelSurahIndex("Ar-Rad","250","43","الرعد"))
        allsurah.add(ModelSurahIndex("Ibrahim","256","52","ابراهيم"))
        allsurah.add(ModelSurahIndex("Al-Hijr","262","99","الحجر"))
        allsurah.add(ModelSurahIndex("An-Nahl","268","128","النحل"))
        allsurah.add(ModelSurahIndex("Al-Isra","283","111","\u0627\u0644\u0625\u0633\u0631\ufe83"))
        allsurah.add(ModelSurahIndex("Al-Kahf","294","110","الكهف"))
        allsurah.add(ModelSurahIndex("Maryam","306","98","مريم"))
        allsurah.add(ModelSurahIndex("Taha","313","135","طه"))
        allsurah.add(ModelSurahIndex("Al-Anbiya","323","112","\u0627\ufef7\ufee7\ufe92\ufef4\ufe84"))
        // The second argument never decreases from one record to the next across the whole list.
        // For example, it goes 2, 3, 51, 78 at the start, so code that relies on it being sorted
        // can use a binary search over this order.
        allsurah.add(ModelSurahIndex("Al-Hajj","332","78","الحج"))
        allsurah.add(ModelSurahIndex("Al-Muminun","343","118","المؤمنون"))
        allsurah.add(ModelSurahIndex("An-Nur","351","64","النور"))
        allsurah.add(ModelSurahIndex("Al-Furqan","360","77","الفرقان"))
        allsurah.add(ModelSurahIndex("Ash-Shuara","367","227","\u0627\u0644\u0634\u0639\u0631\ufe83"))
        allsurah.add(ModelSurahIndex("An-Naml","377","93","النمل"))
        allsurah.add(ModelSurahIndex("Al-Qasas","386","88","القصص"))
        allsurah.add(ModelSurahIndex("Al-Ankabut","397","69","العنكبوت"))
        allsurah.add(ModelSurahIndex("Ar-Rum","405","60","الروم"))
        allsurah.add(ModelSurahIndex("Luqman","412","34","لقمان"))
        allsurah.add(ModelSurahIndex("As-Sajdah","416","30","السجدة"))
        allsurah.add(ModelSurahIndex("Al-Ahzab","419","73","الأحزاب"))
        allsurah.add(ModelSurahIndex("Saba","429","54","\ufeb3\ufe92\ufe84"))
        allsurah.add(ModelSurahIndex("Fatir","435","45","الفاطر"))
        allsurah.add(ModelSurahIndex("Yaseen","441","83","يٰسن"))
        allsurah.add(ModelSurahIndex("As-Saffat","446","182","الصافات"))
        allsurah.add(ModelSurahIndex("Saad","453","88","\u0635\u06e4"))
        allsurah.add(ModelSurahIndex("Az-Zumar","459","75","الزمر"))
        allsurah.add(ModelSurahIndex("Al-Ghafir","468","85","غافر"))
        allsurah.add(ModelSurahIndex("Fussilat","478","54","فصلت"))
        allsurah.add(ModelSurahIndex("Ash-Shura","484","53","الشورى"))
        allsurah.add(ModelSurahIndex("Az-Zukhruf","490","89","الزخرف"))
        allsurah.add(ModelSurahIndex("Ad-Dukhan","496","59","الدخان"))
        allsurah.add(ModelSurahIndex("Al-Jathiyah","499","37","الجاثية"))
        allsurah.add(ModelSurahIndex("Al-Ahqaf","503","35","الأحقاف"))
        allsurah.add(ModelSurahIndex("Al-Muhammad","507","38","محمد"))
        allsurah.add(ModelSurahIndex("Al-Fath","512","29","الفتح"))
        allsurah.add(ModelSurahIndex("Al-Hujurat","516","18","الحجرات"))
        allsurah.add(ModelSurahIndex("Qaf","519","45","ق"))
        allsurah.add(ModelSurahIndex("Adh-Dhariyat","521","60","الذاريات"))
        allsurah.add(ModelSurahIndex("At-Tur","524","49","الطور"))
        allsurah.add(ModelSurahIndex("An-Najm","527","62","النجم"))
        allsurah.add(ModelSurahIndex("Al-Qamar","529","55","القمر"))
        allsurah.add(ModelSurahIndex("Ar-Rahman","532","78","الرح   من"))
        allsurah.add(ModelSurahIndex("Al-Waqiah","535","96","الواقعة"))
        allsurah.add(ModelSurahIndex("Al-Hadid","538","29","الحديد"))
        allsurah.add(ModelSurahIndex("Al-Mujadilah","543","22 ","المجادلة"))
        allsurah.add(ModelSurahIndex("Al-Hashr","546","24","الحشر"))
        allsurah.add(ModelSurahIndex("Al-Mumtahinah","550","13","الممتحنة"))
        allsurah.add(ModelSurahIndex("As-Saf","552","14","الصف"))
        allsurah.add(ModelSurahIndex("Al-Jumuah","554","11","الجمعة"))
        allsurah.add(ModelSurahIndex("Al-Munafiqun","555","11","المنافقون"))
        allsurah.add(ModelSurahIndex("At-Taghabun","557","18","التغابن"))
        allsurah.add(ModelSurahIndex("Al-Talaq","559","12","الطلاق"))
        allsurah.add(ModelSurahIndex("Al-Tahrim","561","12","التحريم"))
        allsurah.add(ModelSurahIndex("Al-Mulk","563","30","الملك"))
        allsurah.add(ModelSurahIndex("Al-Qalam","565","52","القلم"))
        allsurah.add(ModelSurahIndex("Al-Haqqah","568","52","الحاقة"))
        allsurah.add(ModelSurahIndex("Al-Maarij","570","44","المعارج"))
        allsurah.add(ModelSurahIndex("Nuh","572","28","نوح"))
        allsurah.add(ModelSurahIndex("Al-Jinn","574","28","الجن"))
        allsurah.add(ModelSurahIndex("Al-Muzzammil","577","20","المزمل"))
        allsurah.add(ModelSurahIndex("Al-Muddaththir","579","56","المدثر"))
        allsurah.add(ModelSurahIndex("Al-Qiyamah","581","40","القيامة"))
        allsurah.add(ModelSurahIndex("Al-Insan","583","31","الإنسان"))
        allsurah.add(ModelSurahIndex("Al-Mursalat","585","50","المرسلات"))
        allsurah.add(ModelSurahIndex("Al-Naba","587","40","النبأ"))
        allsurah.add(ModelSurahIndex("Al-Naziat","588","46","النازعات"))
        allsurah.add(ModelSurahIndex("Al-Abasa","590","42","عبس"))
        allsurah.add(ModelSurahIndex("Al-Takwir","591","29","التكوير"))
        allsurah.add(ModelSurahIndex("Al-Infitar","592","19","لإنفتار"))
        allsurah.add(ModelSurahIndex("Al-Mutaffifin","593","36","المطففين"))
        allsurah.add(ModelSurahIndex("Al-Inshiqaq","595","25","\u0627\ufef9\u0646\u0634\u0642\u0627\u0642"))
        allsurah.add(ModelSurahIndex("Al-Buruj","596","22","البروج"))
        allsurah.add(ModelSurahIndex("Al-Tariq","597","17","الطارق"))
        allsurah.add(ModelSurahIndex("Al-Ala","598","19","الأعلى"))
        // The second argument repeats here: 598 is shared with the record above. From this point
        // on several neighbouring records share a value (601, 603, 604 and so on), so that column
        // cannot be used as a unique key.
        allsurah.add(ModelSurahIndex("Al-Ghashiyah","598","26","الغاشية"))
        allsurah.add(ModelSurahIndex("Al-Fajr","599","30","الفجر"))
        allsurah.add(ModelSurahIndex("Al-Balad","601","20","البلد"))
        allsurah.add(ModelSurahIndex("Al-Shams","601","15","الشمس"))
        allsurah.add(ModelSurahIndex("Al-Layl","602","21","الليل"))
        allsurah.add(ModelSurahIndex("Al-Duha","603","11","الضحى"))
        allsurah.add(ModelSurahIndex("Al-Inshirah","603","8","\u0627\ufef9\ufee7\ufeb8\ufeae\ufea1"))
        allsurah.add(ModelSurahIndex("Al-Tin","604","8","التين"))
        allsurah.add(ModelSurahIndex("Al-Alaq","604","19","العلق"))
        allsurah.add(ModelSurahIndex("Al-Qadr","605","5","القدر"))
        allsurah.add(ModelSurahIndex("Al-Bayyinah","605","8","البينة"))
        allsurah.add(ModelSurahIndex("Al-Zalzalah","606","8","الزلزلة"))
        allsurah.add(ModelSurahIndex("Al-Adiyat","606","11","العاديات"))
        allsurah.add(ModelSurahIndex("Al-Qariah","607","11","القارعة"))
        allsurah.add(ModelSurahIndex("Al-Takathur","607","8","التكاثر"))
        allsurah.add(ModelSurahIndex("Al-Asr","608","3","العصر"))
        allsurah.add(ModelSurahIndex("Al-Humazah","608","9","الهمزة"))
        allsurah.add(ModelSurahIndex("Al-Fil","608","5","الفيل"))
        allsurah.add(ModelSurahIndex("Al-Quraysh","609","4","قريش"))
        allsurah.add(ModelSurahIndex("Al-Maun","609","7","الماعون"))
        allsurah.add(ModelSurahIndex("Al-Kawthar","609","3","الكوثر"))
        allsurah.add(ModelSurahIndex("Al-Kafirun","609","6","الكافرون"))
        allsurah.add(ModelSurahIndex("Al-Nasr","610","3","النصر"))
        allsurah.add(ModelSurahIndex("Al-Masad","610","5","المسد"))
        allsurah.add(ModelSurahIndex("Al-Ikhlas","610","4","الإخلاص"))
        allsurah.add(ModelSurahIndex("Al-Falaq","611","5","الفلق"))
        // The last add call, making 114 records in all, at indices 0 to 113.
        allsurah.add(ModelSurahIndex("Al-Nas","611","6","الناس"))
        // Returns the live field rather than a copy, so changes made by the caller stay visible to
        // later calls on this instance.
        return allsurah
    }

    /**
     * Works like getsurahlist(): each call appends all 30 records to allpara again, without
     * clearing first, and returns that same list, so calling it twice on one instance gives 60
     * entries.
     */
    fun getparalist(): ArrayList<ModelJuzIndex>{
        // The second argument starts at 3 and rises by exactly 20 per record up to 563 (3, 23, 43,
        // ...). Only the final record breaks that step.
        allpara.add(ModelJuzIndex("Alif Laam Meem","3","148","آلم"))
        allpara.add(ModelJuzIndex("Sayaqūl","23","111","سيقول السفهاء"))
        allpara.add(ModelJuzIndex("Tilka -r-rusul","43","126","تلك الرسل"))
        allpara.add(ModelJuzIndex("Lan Tana Lu","63","131","لن تنالوا"))
        allpara.add(ModelJuzIndex("W-al-muḥṣanāt","83","124","والمحصنات"))
        allpara.add(ModelJuzIndex("L\u0101 yu\u1e96ibbu-ll\u0101h","103","110","لا يحب الله"))
        allpara.add(ModelJuzIndex("Wa \u02beidha sami\u02bf\u016b","123","149","وإذا سمعوا"))
        allpara.add(ModelJuzIndex("Wa law ʾannanā","143","142","ولو أننا"))
        allpara.add(ModelJuzIndex("Qāl al-malāʾ","163","159","قال الملأ"))
        allpara.add(ModelJuzIndex("W-aʿlamū","183","127","واعلموا"))
        allpara.add(ModelJuzIndex("Ya\u02betadhir\u016bna","203","151","يعتذرون"))
        allpara.add(ModelJuzIndex("Wa mā min dābbah","223","170","ومامن دابة"))
        allpara.add(ModelJuzIndex("Wa mā ʾubarriʾu","243","154","وما أبرئ"))
        allpara.add(ModelJuzIndex("Ruba Maʾ","263","227","ربما"))
        allpara.add(ModelJuzIndex("Subḥāna -lladh","283","185","سبحٰن الذی"))
        allpara.add(ModelJuzIndex("Qāla ʾa-lam","303","269","قال ألم"))
        allpara.add(ModelJuzIndex("Iqtaraba li-n-nās","323","190","اقترب للناس"))
        allpara.add(ModelJuzIndex("Qad ʾaflaḥa","343","202","قد أفلح"))
        allpara.add(ModelJuzIndex("Wa-qāla -lladhīna","363","339","وقال الذين"))
        allpara.add(ModelJuzIndex("Amman khalaqa","383","171","امن خلق"))
        allpara.add(ModelJuzIndex("Otlu maa oohiya","403","178","اتل مآ اوحی"))
        allpara.add(ModelJuzIndex("Wa-man yaqnut","423","169","ومن يقنت"))
        allpara.add(ModelJuzIndex("Wama liya","443","357","ومالی"))
        allpara.add(ModelJuzIndex("Fa-man ʾaẓlamu","463","175","فمن أظلم"))
        allpara.add(ModelJuzIndex("Ilaihi yuraddu","483","246","إليه يرد"))
        allpara.add(ModelJuzIndex("Ḥāʾ Mīm","503","195","\u062d\u0640\u0645"))
        allpara.add(ModelJuzIndex("Qāla fa-mā khatbukum","523","399","قال فما خطبكم"))
        allpara.add(ModelJuzIndex("Qad samiʿa -llāhu","543","137","قد سمع اللہ"))
        allpara.add(ModelJuzIndex("Tabāraka -lladhi","563","431","تبٰرک الذی"))
        // Last of the 30 records, at index 29. Its second argument is 587, a step of 24 from the
        // 563 before it rather than 20, so a value computed as 3 + 20 × index would not match this
        // record.
        allpara.add(ModelJuzIndex("Amma","587","564","عمّ"))
        // Returns the same mutable ArrayList held in allpara, not a copy, so changes made by the
        // caller also appear in the next call's result.
        return allpara
    }

}
