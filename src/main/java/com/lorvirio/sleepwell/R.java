package com.lorvirio.sleepwell;

public final class R
{
    public static final class anim
    {
    }
    public static final class array
    {
    }
    public static final class color
    {
    }
    public static final class drawable
    {
    }
    public static final class font
    {
    }
    public static final class id
    {
        public static int ad_notification_view = 2131361905;
        public static int ad_rl = 2131361908;
        public static int ad_rl2 = 2131361909;
        public static int animation_view = 2131361971;
        public static int appIcon = 2131361974;
        public static int background = 2131362013;
        public static int banner_container = 2131362015;
        public static int body = 2131362036;
        public static int bottom = 2131362040;
        public static int bottomCircle = 2131362041;
        public static int btnAllow = 2131362053;
        public static int btnAnalyze = 2131362054;
        public static int btnComplete = 2131362055;
        public static int btnNext = 2131362056;
        public static int btnPreview = 2131362057;
        public static int btnReady = 2131362058;
        public static int btnSave = 2131362059;
        public static int btnSend = 2131362060;
        public static int btnSkip = 2131362061;
        public static int btnStart = 2131362062;
        public static int btnSubmit = 2131362063;
        public static int cardAbout = 2131362085;
        public static int cardAboutCaller = 2131362086;
        public static int cardAddAlarm = 2131362087;
        public static int cardAddCity = 2131362088;
        public static int cardAddNew = 2131362089;
        public static int cardAlarm = 2131362090;
        public static int cardAlarmDismiss = 2131362091;
        public static int cardAlarmSettings = 2131362092;
        public static int cardAlarmyRing = 2131362093;
        public static int cardBasic = 2131362094;
        public static int cardBedReminder = 2131362095;
        public static int cardBottom = 2131362096;
        public static int cardBuiltSpeaker = 2131362097;
        public static int cardCelsius = 2131362098;
        public static int cardClose = 2131362099;
        public static int cardColor = 2131362100;
        public static int cardCreateNew = 2131362101;
        public static int cardDefaultAlarm = 2131362102;
        public static int cardEasy = 2131362103;
        public static int cardEnergy = 2131362104;
        public static int cardFahrenheit = 2131362105;
        public static int cardFeedback = 2131362106;
        public static int cardFeel = 2131362107;
        public static int cardFeeling = 2131362108;
        public static int cardFemale = 2131362109;
        public static int cardFifteen = 2131362110;
        public static int cardFive = 2131362111;
        public static int cardHard = 2131362112;
        public static int cardHoroscope = 2131362113;
        public static int cardImage = 2131362114;
        public static int cardImg = 2131362115;
        public static int cardInterval = 2131362116;
        public static int cardLabel = 2131362117;
        public static int cardLanguage = 2131362118;
        public static int cardLeftArrow = 2131362119;
        public static int cardLimit = 2131362120;
        public static int cardLocation = 2131362121;
        public static int cardMale = 2131362122;
        public static int cardMath = 2131362123;
        public static int cardMemory = 2131362124;
        public static int cardMission = 2131362125;
        public static int cardMissionLimit = 2131362126;
        public static int cardMotivation = 2131362127;
        public static int cardMusicNew = 2131362128;
        public static int cardMuteMissionLimit = 2131362129;
        public static int cardMyPhrases = 2131362130;
        public static int cardNews = 2131362131;
        public static int cardNormal = 2131362132;
        public static int cardOne = 2131362133;
        public static int cardPhoto = 2131362134;
        public static int cardPickImage = 2131362135;
        public static int cardPrivacy = 2131362136;
        public static int cardQrBarcode = 2131362137;
        public static int cardQuickAlarm = 2131362138;
        public static int cardRate = 2131362139;
        public static int cardRecordNew = 2131362140;
        public static int cardRepeat = 2131362141;
        public static int cardReset = 2131362142;
        public static int cardRevokePrivacy = 2131362143;
        public static int cardRightArrow = 2131362144;
        public static int cardRoot = 2131362145;
        public static int cardSelectSentence = 2131362146;
        public static int cardSettings = 2131362147;
        public static int cardShake = 2131362148;
        public static int cardShare = 2131362149;
        public static int cardSixty = 2131362150;
        public static int cardSleepAnalyze = 2131362151;
        public static int cardSleepSound = 2131362152;
        public static int cardSnooze = 2131362153;
        public static int cardSnoozeCount = 2131362154;
        public static int cardSound = 2131362155;
        public static int cardSoundPowerup = 2131362156;
        public static int cardSoundTimer = 2131362157;
        public static int cardSquat = 2131362158;
        public static int cardStep = 2131362159;
        public static int cardTen = 2131362160;
        public static int cardTheme = 2131362161;
        public static int cardThirty = 2131362162;
        public static int cardToday = 2131362163;
        public static int cardTomorrow = 2131362164;
        public static int cardTyping = 2131362165;
        public static int cardVeryEasy = 2131362166;
        public static int cardVeryHard = 2131362167;
        public static int cardVibrate = 2131362168;
        public static int cardVolumn = 2131362169;
        public static int cardWakeupCheck = 2131362170;
        public static int cardWallpaper = 2131362171;
        public static int cardWeather = 2131362172;
        public static int cardtabAlarm = 2131362181;
        public static int cardtabMorning = 2131362182;
        public static int cardtabSettings = 2131362183;
        public static int cardtabSleep = 2131362184;
        public static int clickView = 2131362308;
        public static int content = 2131362338;
        public static int contentMain = 2131362339;
        public static int coordinatorLayout = 2131362345;
        public static int cta = 2131362350;
        public static int datePicker = 2131362401;
        public static int dot1 = 2131362431;
        public static int edtCityName = 2131362451;
        public static int edtSentence = 2131362452;
        public static int floating_tooltip_root = 2131362505;
        public static int footer = 2131362506;
        public static int fragment_container = 2131362508;
        public static int headline = 2131362575;
        public static int icon = 2131362598;
        public static int imageView2 = 2131362609;
        public static int imgBack = 2131362617;
        public static int imgEight = 2131362618;
        public static int imgFive = 2131362619;
        public static int imgFour = 2131362620;
        public static int imgIcon = 2131362621;
        public static int imgLanguage = 2131362622;
        public static int imgNine = 2131362623;
        public static int imgOne = 2131362624;
        public static int imgRight = 2131362625;
        public static int imgSeven = 2131362626;
        public static int imgSix = 2131362627;
        public static int imgThree = 2131362628;
        public static int imgTwo = 2131362629;
        public static int imgZero = 2131362630;
        public static int img_back = 2131362631;
        public static int img_flash = 2131362632;
        public static int img_uploadpic = 2131362633;
        public static int itemDelete = 2131362654;
        public static int itemDuplicate = 2131362655;
        public static int itemEdit = 2131362656;
        public static int itemPreview = 2131362657;
        public static int itemSkipNext = 2131362658;
        public static int iv1 = 2131362678;
        public static int iv11 = 2131362679;
        public static int iv12 = 2131362680;
        public static int iv13 = 2131362681;
        public static int iv2 = 2131362682;
        public static int iv3 = 2131362683;
        public static int iv4 = 2131362684;
        public static int iv5 = 2131362685;
        public static int iv6 = 2131362686;
        public static int iv7 = 2131362687;
        public static int iv8 = 2131362688;
        public static int iv9 = 2131362689;
        public static int ivAdd = 2131362690;
        public static int ivAddNew = 2131362691;
        public static int ivArrow = 2131362692;
        public static int ivArrow2 = 2131362693;
        public static int ivArrow3 = 2131362694;
        public static int ivBack = 2131362695;
        public static int ivCelsius = 2131362696;
        public static int ivCheck = 2131362697;
        public static int ivClose = 2131362698;
        public static int ivDark = 2131362699;
        public static int ivDelete = 2131362700;
        public static int ivFahrenheit = 2131362701;
        public static int ivFeeling = 2131362702;
        public static int ivFemale = 2131362703;
        public static int ivFriday = 2131362704;
        public static int ivImage = 2131362705;
        public static int ivImageView = 2131362706;
        public static int ivLeft = 2131362707;
        public static int ivLight = 2131362708;
        public static int ivMale = 2131362709;
        public static int ivMath = 2131362710;
        public static int ivMemory = 2131362711;
        public static int ivMonday = 2131362712;
        public static int ivMore = 2131362713;
        public static int ivPhoto = 2131362714;
        public static int ivPlay = 2131362715;
        public static int ivPlay1 = 2131362716;
        public static int ivPlayLoud = 2131362717;
        public static int ivPlayTimeReminder = 2131362718;
        public static int ivPlayWakeUp = 2131362719;
        public static int ivQrBarcode = 2131362720;
        public static int ivSaturday = 2131362721;
        public static int ivSelect = 2131362722;
        public static int ivSettings = 2131362723;
        public static int ivShake = 2131362724;
        public static int ivShare = 2131362725;
        public static int ivSoundImg = 2131362726;
        public static int ivSquat = 2131362727;
        public static int ivStep = 2131362728;
        public static int ivSunday = 2131362729;
        public static int ivThursday = 2131362730;
        public static int ivToneImg = 2131362731;
        public static int ivTuesday = 2131362732;
        public static int ivTyping = 2131362733;
        public static int ivVector = 2131362734;
        public static int ivVibrate = 2131362735;
        public static int ivVolumn = 2131362736;
        public static int ivWallpaper = 2131362737;
        public static int ivWeather = 2131362738;
        public static int ivWeatherImg = 2131362739;
        public static int ivWednesday = 2131362740;
        public static int ivZodiac = 2131362741;
        public static int layoutTop = 2131362746;
        public static int lblAnswerMath = 2131362747;
        public static int lblQuestionMath = 2131362748;
        public static int linBottom = 2131362756;
        public static int linCustom = 2131362757;
        public static int linDate = 2131362758;
        public static int linPermNotification = 2131362759;
        public static int linPostNotify = 2131362760;
        public static int linRoot = 2131362761;
        public static int listLanguages = 2131362778;
        public static int lotti = 2131362789;
        public static int lout_bottom = 2131362792;
        public static int mainModel = 2131362795;
        public static int my_template = 2131362875;
        public static int native_ad_view = 2131362882;
        public static int player_view = 2131362987;
        public static int previewView = 2131362995;
        public static int primary = 2131362996;
        public static int progressBar = 2131362997;
        public static int rating_bar = 2131363007;
        public static int relAll = 2131363012;
        public static int relDark = 2131363013;
        public static int relDelete = 2131363014;
        public static int relFriday = 2131363015;
        public static int relLight = 2131363016;
        public static int relLoudEffect = 2131363017;
        public static int relMonday = 2131363018;
        public static int relNoData = 2131363019;
        public static int relRoot = 2131363020;
        public static int relSaturday = 2131363021;
        public static int relStart = 2131363022;
        public static int relSunday = 2131363023;
        public static int relThursday = 2131363024;
        public static int relTimeReminder = 2131363025;
        public static int relTuesday = 2131363026;
        public static int relWakeUp = 2131363027;
        public static int relWednesday = 2131363028;
        public static int rl_1 = 2131363054;
        public static int rtvRating = 2131363066;
        public static int rvAlarmList = 2131363067;
        public static int rvFeedback = 2131363068;
        public static int rvHourWeather = 2131363069;
        public static int rvList = 2131363070;
        public static int rvLocation = 2131363071;
        public static int rvMission = 2131363072;
        public static int rvMorningFeel = 2131363073;
        public static int rvMusic = 2131363074;
        public static int rvQrList = 2131363075;
        public static int rvRecording = 2131363076;
        public static int rvRingtones = 2131363077;
        public static int rvSentence = 2131363078;
        public static int rvSnooze = 2131363079;
        public static int rvSound = 2131363080;
        public static int rvTabs = 2131363081;
        public static int rvWallpaper = 2131363082;
        public static int rvWeekWeather = 2131363083;
        public static int secondary = 2131363108;
        public static int seekBrain = 2131363109;
        public static int seekEnergy = 2131363110;
        public static int shimmer_container_banner = 2131363121;
        public static int shimmer_view_container = 2131363122;
        public static int swAlarmOn = 2131363180;
        public static int swBuiltSpeaker = 2131363181;
        public static int swLabelReminder = 2131363182;
        public static int swLastEditAlarm = 2131363183;
        public static int swLoudEffect = 2131363184;
        public static int swMuteDuring = 2131363185;
        public static int swShowNextAlarm = 2131363186;
        public static int swSnooze = 2131363187;
        public static int swSortByFirst = 2131363188;
        public static int swTimeReminder = 2131363189;
        public static int swUninstall = 2131363190;
        public static int swWakeUp = 2131363191;
        public static int tabAlarm = 2131363194;
        public static int tabMorning = 2131363196;
        public static int tabSettings = 2131363197;
        public static int tabSleep = 2131363198;
        public static int text_trans = 2131363237;
        public static int timePicker = 2131363263;
        public static int toolBar = 2131363271;
        public static int topLayout = 2131363278;
        public static int translayRel = 2131363295;
        public static int tvAlarmDays = 2131363301;
        public static int tvAlarmyRing = 2131363302;
        public static int tvBasic = 2131363303;
        public static int tvBrain = 2131363304;
        public static int tvBtnTitle = 2131363305;
        public static int tvDate = 2131363306;
        public static int tvDegree = 2131363307;
        public static int tvDesc = 2131363308;
        public static int tvDone = 2131363309;
        public static int tvEasy = 2131363310;
        public static int tvEnd = 2131363311;
        public static int tvEndTracking = 2131363312;
        public static int tvEnergy = 2131363313;
        public static int tvEnterLabel = 2131363314;
        public static int tvEvent = 2131363315;
        public static int tvExitPreview = 2131363316;
        public static int tvFeedback = 2131363317;
        public static int tvFeeling = 2131363318;
        public static int tvHard = 2131363319;
        public static int tvHighest = 2131363320;
        public static int tvHoroscope = 2131363321;
        public static int tvHumidity = 2131363322;
        public static int tvIntervalTime = 2131363323;
        public static int tvLabel = 2131363324;
        public static int tvLimit = 2131363325;
        public static int tvLocation = 2131363326;
        public static int tvLowest = 2131363327;
        public static int tvLuckyColor = 2131363328;
        public static int tvLuckyNumber = 2131363329;
        public static int tvMathAlarmLabel = 2131363330;
        public static int tvMission = 2131363331;
        public static int tvMonthYear = 2131363332;
        public static int tvMood = 2131363333;
        public static int tvMotivation = 2131363334;
        public static int tvMuteTimeLimit = 2131363335;
        public static int tvMyPhrases = 2131363336;
        public static int tvNews = 2131363337;
        public static int tvNoAlarm = 2131363338;
        public static int tvNormal = 2131363339;
        public static int tvPhrases = 2131363340;
        public static int tvPrivacy = 2131363341;
        public static int tvQrTitle = 2131363342;
        public static int tvRepeat = 2131363343;
        public static int tvRepeatTime = 2131363344;
        public static int tvSave = 2131363345;
        public static int tvSelectLevel = 2131363346;
        public static int tvSentence = 2131363347;
        public static int tvShake = 2131363348;
        public static int tvSleepSound = 2131363349;
        public static int tvSleepTimer = 2131363350;
        public static int tvSnooze = 2131363351;
        public static int tvSnoozeCount = 2131363352;
        public static int tvSound = 2131363353;
        public static int tvSoundPowerup = 2131363354;
        public static int tvSoundTimer = 2131363355;
        public static int tvSquat = 2131363356;
        public static int tvStart = 2131363357;
        public static int tvTemp = 2131363358;
        public static int tvTime = 2131363359;
        public static int tvTimeAMPM = 2131363360;
        public static int tvTimeLimit = 2131363361;
        public static int tvTimer = 2131363362;
        public static int tvTitle = 2131363363;
        public static int tvTitleHead = 2131363364;
        public static int tvToday = 2131363365;
        public static int tvTomorrow = 2131363366;
        public static int tvType = 2131363367;
        public static int tvVersion = 2131363368;
        public static int tvVeryEasy = 2131363369;
        public static int tvVeryHard = 2131363370;
        public static int tvWakeCheck = 2131363371;
        public static int tvWeather = 2131363372;
        public static int tvWind = 2131363373;
        public static int tvWrong = 2131363374;
        public static int tvZodiacName = 2131363375;
        public static int tvdismissAlarmTime = 2131363381;
        public static int txtAd = 2131363382;
        public static int txtLanguageName = 2131363383;
        public static int txt_pravicy = 2131363384;
        public static int view = 2131363405;
        public static int viewPager = 2131363407;
        public static int viewpager = 2131363418;
        public static int wheelview = 2131363433;
    }
    public static final class layout
    {
    }
    public static final class menu
    {
    }
    public static final class mipmap
    {
    }
    public static final class raw
    {
    }
    public static final class string
    {
    }
    public static final class style
    {
    }
    public static final class xml
    {
    }
}
