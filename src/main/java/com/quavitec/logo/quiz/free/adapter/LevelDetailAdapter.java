/*
 * Shows the logo images of one quiz level in an Android grid or list, with a check mark over each
 * puzzle whose state is 1. Thirty static arrays hold drawable resource IDs, one array per level.
 * The constructor picks the array for the chosen level and builds the image-loading options.
 * setData supplies the Puzzle list that sets the row count. getView then uses the same position to
 * index both the level array and that list, so the two must line up entry for entry. The static
 * getImage gives the same level-and-index lookup to code that has no adapter instance.
 */
package com.quavitec.logo.quiz.free.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.quavitec.logo.quiz.free.R;
import com.quavitec.logo.quiz.free.dao.Puzzle;
import com.quavitec.logo.quiz.free.utils.AppLog;

import java.util.List;

/**
 * Adapter that pairs each Puzzle with a logo drawable by position; images are loaded through
 * Universal Image Loader so decoding and caching happen off the UI path.
 */
public class LevelDetailAdapter extends BaseAdapter {
	
	/**
	 * Shared loader from ImageLoader.getInstance(); the library needs its configuration set up
	 * before displayImage is called, and that setup is not done here.
	 */
	private ImageLoader imageLoader;
	/**
	 * Display settings built once in the constructor and reused for every row, so all rows share
	 * the same placeholder and cache behaviour.
	 */
	private DisplayImageOptions options;

	/**
	 * Context used to get the layout inflater and to load the appearing animation in getView.
	 */
	private Context mContext;
	/**
	 * Side length given to every logo ImageView; getView sets both width and height to it, so the
	 * tiles come out square, in the units LayoutParams uses.
	 */
	private int width;
	/**
	 * Puzzles of the level, in grid order; stays null until setData gets a non-null list, and
	 * while null getCount reports zero rows.
	 */
	private List<Puzzle> puzzleList;
	/**
	 * Drawable IDs of the chosen level, set once by initSelectedArray; it stays null when the
	 * level number given to the constructor is outside 1 to 30.
	 */
	int[] selectedImageArray;
	
	/**
	 * Level 1 logos, chosen by case 1 in initSelectedArray and by selectedArray 1 in getImage; it
	 * holds forty IDs, so valid indices run 0 to 39, and index i is the image drawn for puzzle i.
	 */
	private static int[] firstLevel = new int[]{
		R.drawable.logo_aprilia,
		R.drawable.logo_fabercastell,
		R.drawable.logo_chinatelecom,
		R.drawable.logo_myspace,
		R.drawable.logo_renault,
		R.drawable.logo_apple,
		R.drawable.logo_rowenta,
		R.drawable.logo_samsung,
		R.drawable.logo_lindt,
		R.drawable.logo_valvoline,
		R.drawable.logo_jameson,
		R.drawable.logo_marks_spencer,
		R.drawable.logo_tommy_hilfiger,
		R.drawable.logo_longines,
		R.drawable.logo_mustang,
		R.drawable.logo_quaker,
		R.drawable.logo_red_bull,
		R.drawable.logo_prada,
		R.drawable.logo_jagermeiste,
		R.drawable.logo_google,
		R.drawable.logo_johnnie_walker,
		R.drawable.logo_hot_wheels,
		R.drawable.logo_cif,
		R.drawable.logo_mckinley,
		R.drawable.logo_burton,
		R.drawable.logo_cisco,
		R.drawable.logo_nike,
		R.drawable.logo_appstore,
		R.drawable.logo_dvd,
		R.drawable.logo_nbc,
		R.drawable.logo_amazon,
		R.drawable.logo_imdb,
		R.drawable.logo_nautica,
		R.drawable.logo_hello_kitty,
		R.drawable.logo_mastercard,
		R.drawable.logo_lacoste,
		R.drawable.logo_camper,
		R.drawable.logo_linux,
		R.drawable.logo_fila,
		R.drawable.logo_omega};

	/**
	 * Level 2 logos, chosen by case 2 and by getImage(2, i); entry order is display order, so
	 * reordering it changes which puzzle each image sits on.
	 */
	private static int[] secLevel = new int[] {
		R.drawable.logo_pioneer,
		R.drawable.logo_air_jordan,
		R.drawable.logo_general_motors,
		R.drawable.logo_galp,
		R.drawable.logo_acdc,
		R.drawable.logo_chanel,
		R.drawable.logo_schwarzkopf,
		R.drawable.logo_daytona,
		R.drawable.logo_bic,
		R.drawable.logo_adidas,
		R.drawable.logo_exxon,
		R.drawable.logo_infiniti,
		R.drawable.logo_cartoon_network,
		R.drawable.logo_godfather,
		R.drawable.logo_fender,
		R.drawable.logo_lotus,
		R.drawable.logo_mountain_dew,
		R.drawable.logo_toyota,
		R.drawable.logo_sheraton,
		R.drawable.logo_turtlewax,
		R.drawable.logo_mitsubishi,
		R.drawable.logo_freebsd,
		R.drawable.logo_holden,
		R.drawable.logo_british_telecom,
		R.drawable.logo_nirvana,
		R.drawable.logo_dreamworkspictures,
		R.drawable.logo_eurovision,
		R.drawable.logo_walkman,
		R.drawable.logo_lowepro,
		R.drawable.logo_wrangler,
		R.drawable.logo_monopoly,
		R.drawable.logo_euronews,
		R.drawable.logo_accenture,
		R.drawable.logo_saab,
		R.drawable.logo_barclays,
		R.drawable.logo_greenpeace,
		R.drawable.logo_windowsphone,
		R.drawable.logo_ssangyong,
		R.drawable.logo_beko,
		R.drawable.logo_ikea};

	/**
	 * Level 3 logos, used for pos 3 in initSelectedArray and selectedArray 3 in getImage; the
	 * index is the puzzle's position within the level.
	 */
	private static int[] thirdLevel = new int[] {
		R.drawable.logo_batman,
		R.drawable.logo_tux,
		R.drawable.logo_samsclub,
		R.drawable.logo_bmw,
		R.drawable.logo_netflix,
		R.drawable.logo_burberry,
		R.drawable.logo_kraft,
		R.drawable.logo_becks,
		R.drawable.logo_zynga,
		R.drawable.logo_philip_morris,
		R.drawable.logo_subaru,
		R.drawable.logo_morganstanley,
		R.drawable.logo_glenfiddich,
		R.drawable.logo_sanyo,
		R.drawable.logo_visa,
		R.drawable.logo_bebo,
		R.drawable.logo_bershka,
		R.drawable.logo_airwalk,
		R.drawable.logo_kfc,
		R.drawable.logo_abarth,
		R.drawable.logo_bbva,
		R.drawable.logo_lockheed,
		R.drawable.logo_dunkin_donuts,
		R.drawable.logo_bosch,
		R.drawable.logo_best_buy,
		R.drawable.logo_skullcandy,
		R.drawable.logo_hewlett_packard,
		R.drawable.logo_yahoo,
		R.drawable.logo_petrocanada,
		R.drawable.logo_alcatel,
		R.drawable.logo_doubletree,
		R.drawable.logo_kpmg,
		R.drawable.logo_icq,
		R.drawable.logo_ethiad_airways,
		R.drawable.logo_symantec,
		R.drawable.logo_michigan,
		R.drawable.logo_psvita,
		R.drawable.logo_paypal,
		R.drawable.logo_austin,
		R.drawable.logo_compaq};

	/**
	 * Level 4 logos, chosen for level number 4; an ID may also appear in another level's array,
	 * and each array is read on its own.
	 */
	private static int[] fourthLevel = new int[] {
		R.drawable.logo_toyota,
		R.drawable.logo_dr_martens,
		R.drawable.logo_usb,
		R.drawable.logo_thunderbird,
		R.drawable.logo_dragon,
		R.drawable.logo_green_giant,
		R.drawable.logo_quiksilver,
		R.drawable.logo_xerox,
		R.drawable.logo_esprit,
		R.drawable.logo_icbc,
		R.drawable.logo_evernote,
		R.drawable.logo_asus,
		R.drawable.logo_oralb,
		R.drawable.logo_purina,
		R.drawable.logo_gmail,
		R.drawable.logo_xbox,
		R.drawable.logo_burn,
		R.drawable.logo_mclaren,
		R.drawable.logo_rolls_royce,
		R.drawable.logo_opera,
		R.drawable.logo_pizza_hut,
		R.drawable.logo_spalding,
		R.drawable.logo_psp,
		R.drawable.logo_doom,
		R.drawable.logo_milan,
		R.drawable.logo_motorola,
		R.drawable.logo_thesun,
		R.drawable.logo_domestos,
		R.drawable.logo_jquery,
		R.drawable.logo_montblanc,
		R.drawable.logo_haagen_dazs,
		R.drawable.logo_credit_suisse,
		R.drawable.logo_reebok,
		R.drawable.logo_asiaairlines,
		R.drawable.logo_kitkat,
		R.drawable.logo_shrek,
		R.drawable.logo_elf,
		R.drawable.logo_instagram,
		R.drawable.logo_delta_airlines,
		R.drawable.logo_mr_clean};

	/**
	 * Level 5 logos, used by case 5 and getImage(5, i); the trailing comma after the last ID is
	 * legal in a Java array initializer and adds no element.
	 */
	private static int[] fifthLevel = new int[] {
		R.drawable.logo_tic_tac,
		R.drawable.logo_tissot,
		R.drawable.logo_staples,
		R.drawable.logo_aol,
		R.drawable.logo_zippo,
		R.drawable.logo_vichy,
		R.drawable.logo_panda,
		R.drawable.logo_holiday_inn,
		R.drawable.logo_cartier,
		R.drawable.logo_gulf_air,
		R.drawable.logo_barbie,
		R.drawable.logo_java,
		R.drawable.logo_hertz,
		R.drawable.logo_rockport,
		R.drawable.logo_heartbrand,
		R.drawable.logo_discover,
		R.drawable.logo_lays,
		R.drawable.logo_ups,
		R.drawable.logo_kenzo,
		R.drawable.logo_brita,
		R.drawable.logo_budweiser,
		R.drawable.logo_pallmall,
		R.drawable.logo_brother,
		R.drawable.logo_showtime,
		R.drawable.logo_nivea,
		R.drawable.logo_brooks,
		R.drawable.logo_picasa,
		R.drawable.logo_polaroid,
		R.drawable.logo_samsonite,
		R.drawable.logo_sberbank,
		R.drawable.logo_mavic,
		R.drawable.logo_love_is,
		R.drawable.logo_ask,
		R.drawable.logo_woolmark,
		R.drawable.logo_jacobs,
		R.drawable.logo_dea,
		R.drawable.logo_bnp_paribas,
		R.drawable.logo_walle,
		R.drawable.logo_masterchef,
		R.drawable.logo_jurassic_park,
	};

	/**
	 * Level 6 logos, picked for level number 6; the position passed to getView or getImage indexes
	 * straight into this array.
	 */
	private static int[] sixthLevel = new int[] {
		R.drawable.logo_ibanez,
		R.drawable.logo_chevron,
		R.drawable.logo_acer,
		R.drawable.logo_openbsd,
		R.drawable.logo_giro,
		R.drawable.logo_maxmara,
		R.drawable.logo_babolat,
		R.drawable.logo_imax,
		R.drawable.logo_arcelormittal,
		R.drawable.logo_dolby,
		R.drawable.logo_namco,
		R.drawable.logo_youtube,
		R.drawable.logo_emaar,
		R.drawable.logo_eurocopter,
		R.drawable.logo_uniqlo,
		R.drawable.logo_diners_club,
		R.drawable.logo_digg,
		R.drawable.logo_itunes,
		R.drawable.logo_amtrak,
		R.drawable.logo_superman,
		R.drawable.logo_lost,
		R.drawable.logo_thq,
		R.drawable.logo_american_eagle,
		R.drawable.logo_nabisco,
		R.drawable.logo_kodak,
		R.drawable.logo_volvo,
		R.drawable.logo_godiva,
		R.drawable.logo_vivo,
		R.drawable.logo_mini,
		R.drawable.logo_aquafina,
		R.drawable.logo_barcelona,
		R.drawable.logo_ubisoft,
		R.drawable.logo_axe,
		R.drawable.logo_nikon,
		R.drawable.logo_applebees,
		R.drawable.logo_tag_heuer,
		R.drawable.logo_microsoft,
		R.drawable.logo_cnn,
		R.drawable.logo_unicredit,
		R.drawable.logo_papa_johns,
	};

	/**
	 * Level 7 logos, chosen by case 7 and by the selectedArray == 7 branch of getImage.
	 */
	private static int[] seventhLevel = new int[] {
		R.drawable.logo_dove,
		R.drawable.logo_electronic_arts,
		R.drawable.logo_tanqueray,
		R.drawable.logo_rolling_stones,
		R.drawable.logo_goodyear,
		R.drawable.logo_sap,
		R.drawable.logo_pagani,
		R.drawable.logo_barum,
		R.drawable.logo_chiquita,
		R.drawable.logo_pimpmyride,
		R.drawable.logo_liveleak,
		R.drawable.logo_abbott,
		R.drawable.logo_milky_way,
		R.drawable.logo_pirelli,
		R.drawable.logo_magnum,
		R.drawable.logo_tab,
		R.drawable.logo_kroger,
		R.drawable.logo_lincoln,
		R.drawable.logo_salomon,
		R.drawable.logo_tcm,
		R.drawable.logo_winamp,
		R.drawable.logo_oreo,
		R.drawable.logo_zillow,
		R.drawable.logo_ulker,
		R.drawable.logo_shimano,
		R.drawable.logo_roxy,
		R.drawable.logo_ncaa,
		R.drawable.logo_porsche,
		R.drawable.logo_champion,
		R.drawable.logo_ob,
		R.drawable.logo_badboyrecords,
		R.drawable.logo_hankook,
		R.drawable.logo_loreal,
		R.drawable.logo_lego,
		R.drawable.logo_mercury,
		R.drawable.logo_mazda,
		R.drawable.logo_fiaworldrally,
		R.drawable.logo_proton,
		R.drawable.logo_dr_dre,
		R.drawable.logo_heinz,
	};

	/**
	 * Level 8 logos, used when the level number is 8; getView pairs entry i with
	 * puzzleList.get(i).
	 */
	private static int[] eighthLevel = new int[] {
		R.drawable.logo_unilever,
		R.drawable.logo_xgames,
		R.drawable.logo_abercrombie,
		R.drawable.logo_whirlpool,
		R.drawable.logo_louis_vuitton,
		R.drawable.logo_saleen,
		R.drawable.logo_wizzair,
		R.drawable.logo_old_navy,
		R.drawable.logo_att,
		R.drawable.logo_zyxel,
		R.drawable.logo_luxottica,
		R.drawable.logo_cheerios,
		R.drawable.logo_diesel,
		R.drawable.logo_crocs,
		R.drawable.logo_dhl,
		R.drawable.logo_toymachine,
		R.drawable.logo_lg,
		R.drawable.logo_belk,
		R.drawable.logo_man,
		R.drawable.logo_mattel,
		R.drawable.logo_olmeca,
		R.drawable.logo_sega,
		R.drawable.logo_rotring,
		R.drawable.logo_fruittella,
		R.drawable.logo_hummel,
		R.drawable.logo_novo_nordisk,
		R.drawable.logo_kamaz,
		R.drawable.logo_canadiantire,
		R.drawable.logo_yokohama,
		R.drawable.logo_sandisk,
		R.drawable.logo_twitter,
		R.drawable.logo_the_independent,
		R.drawable.logo_de_la_rue,
		R.drawable.logo_yves_rocher,
		R.drawable.logo_castrol,
		R.drawable.logo_miramax,
		R.drawable.logo_snickers,
		R.drawable.logo_dell,
		R.drawable.logo_abc,
		R.drawable.logo_house,
	};

	/**
	 * Level 9 logos, picked by case 9; any puzzle index beyond this array's end cannot be shown.
	 */
	private static int[] ninthLevel = new int[] {
		R.drawable.logo_eaglecreek,
		R.drawable.logo_fendi,
		R.drawable.logo_clinique,
		R.drawable.logo_tourdepologne,
		R.drawable.logo_benq,
		R.drawable.logo_lamborghini,
		R.drawable.logo_mls,
		R.drawable.logo_kronenbourg,
		R.drawable.logo_john_deere,
		R.drawable.logo_bombardier,
		R.drawable.logo_mlb,
		R.drawable.logo_oldsmobile,
		R.drawable.logo_isuzu,
		R.drawable.logo_paper_mate,
		R.drawable.logo_alpine,
		R.drawable.logo_jagwire,
		R.drawable.logo_head,
		R.drawable.logo_mack,
		R.drawable.logo_gas,
		R.drawable.logo_euro_sport,
		R.drawable.logo_bugatti,
		R.drawable.logo_hilton,
		R.drawable.logo_seat,
		R.drawable.logo_lu,
		R.drawable.logo_tefal,
		R.drawable.logo_element,
		R.drawable.logo_dulux,
		R.drawable.logo_adobe,
		R.drawable.logo_gaz,
		R.drawable.logo_torrid,
		R.drawable.logo_mamba,
		R.drawable.logo_volcom,
		R.drawable.logo_sparco,
		R.drawable.logo_tim,
		R.drawable.logo_citi,
		R.drawable.logo_grolsch,
		R.drawable.logo_pocari,
		R.drawable.logo_airbus,
		R.drawable.logo_vevo,
		R.drawable.logo_mtv,
	};

	/**
	 * Level 10 logos, chosen for level number 10 in both lookups.
	 */
	private static int[] tenthLevel = new int[] {
		R.drawable.logo_vodafone,
		R.drawable.logo_starbucks,
		R.drawable.logo_yoplait,
		R.drawable.logo_punisher,
		R.drawable.logo_baileys,
		R.drawable.logo_seashepherd,
		R.drawable.logo_nfl,
		R.drawable.logo_dakine,
		R.drawable.logo_postit,
		R.drawable.logo_shell,
		R.drawable.logo_ellesse,
		R.drawable.logo_harvard,
		R.drawable.logo_vaio,
		R.drawable.logo_del_monte,
		R.drawable.logo_and1,
		R.drawable.logo_mediamarkt,
		R.drawable.logo_marussia,
		R.drawable.logo_ducati,
		R.drawable.logo_duff,
		R.drawable.logo_goldmansachs,
		R.drawable.logo_pepsi,
		R.drawable.logo_pupa,
		R.drawable.logo_oakley,
		R.drawable.logo_belinea,
		R.drawable.logo_castelli,
		R.drawable.logo_gucci,
		R.drawable.logo_wii,
		R.drawable.logo_nvidia,
		R.drawable.logo_wendys,
		R.drawable.logo_benihana,
		R.drawable.logo_vh1,
		R.drawable.logo_stella_artois,
		R.drawable.logo_facebook,
		R.drawable.logo_forbes,
		R.drawable.logo_cheetos,
		R.drawable.logo_slazenger,
		R.drawable.logo_kotex,
		R.drawable.logo_paulaner,
		R.drawable.logo_juicy_fruit,
		R.drawable.logo_movistar,
	};

	/**
	 * Level 11 logos, used by case 11 and getImage(11, i); some lines carry trailing spaces, which
	 * do not change the values.
	 */
	private static int[] eleventhLevel = new int[] {
		R.drawable.logo_fbi,
		R.drawable.logo_capcom,
		R.drawable.logo_canterbury, 
		R.drawable.logo_lipton, 
		R.drawable.logo_juicy_couture, 
		R.drawable.logo_dasani, 
		R.drawable.logo_nestle, 
		R.drawable.logo_occ, 
		R.drawable.logo_aig, 
		R.drawable.logo_felix_the_cat,
		R.drawable.logo_penguin, 
		R.drawable.logo_fakebake, 
		R.drawable.logo_ferrari, 
		R.drawable.logo_the_home_depot, 
		R.drawable.logo_jvc,
		R.drawable.logo_giant, 
		R.drawable.logo_iberia, 
		R.drawable.logo_blizzard, 
		R.drawable.logo_nba, 
		R.drawable.logo_the_body_shop,
		R.drawable.logo_zara,	
		R.drawable.logo_leda, 
		R.drawable.logo_foot_locker, 
		R.drawable.logo_bank_of_america, 
		R.drawable.logo_new_balance, 
		R.drawable.logo_metro,
		R.drawable.logo_michaels,
		R.drawable.logo_pontiac,
		R.drawable.logo_skoda,
		R.drawable.logo_nespresso,
		R.drawable.logo_emirates,
		R.drawable.logo_wto, 
		R.drawable.logo_pritt, 
		R.drawable.logo_air_canada, 
		R.drawable.logo_spearmint, 
		R.drawable.logo_ktm,
		R.drawable.logo_bose, 
		R.drawable.logo_debian, 
		R.drawable.logo_vale, 
		R.drawable.logo_peugeot, 
	};
	
	/**
	 * Level 12 logos, picked for level number 12 by initSelectedArray and getImage.
	 */
	private static int[] twelthLevel = new int[] {
		R.drawable.logo_knorr, 
		R.drawable.logo_yelp, 
		R.drawable.logo_juventus, 
		R.drawable.logo_westinghouse, 
		R.drawable.logo_drager, 
		R.drawable.logo_pillsbury, 
		R.drawable.logo_zurich, 
		R.drawable.logo_easyjet, 
		R.drawable.logo_warner_brothers, 
		R.drawable.logo_safari, 
		R.drawable.logo_petronas, 
		R.drawable.logo_pennzoil, 
		R.drawable.logo_bank_of_china, 
		R.drawable.logo_android, 
		R.drawable.logo_disneyland, 
		R.drawable.logo_demonoid, 
		R.drawable.logo_eredivisie, 
		R.drawable.logo_whitecastle, 
		R.drawable.logo_ford, 
		R.drawable.logo_tous, 
		R.drawable.logo_braun, 
		R.drawable.logo_roche, 
		R.drawable.logo_oxford, 
		R.drawable.logo_sesame, 
		R.drawable.logo_nissan, 
		R.drawable.logo_united_airlines, 
		R.drawable.logo_petrochina, 
		R.drawable.logo_pantene,
		R.drawable.logo_teka, 
		R.drawable.logo_mars, 
		R.drawable.logo_history_channel, 
		R.drawable.logo_breil, 
		R.drawable.logo_malibu, 
		R.drawable.logo_libbys, 
		R.drawable.logo_forum, 
		R.drawable.logo_macromedia, 
		R.drawable.logo_godaddy, 
		R.drawable.logo_panam, 
		R.drawable.logo_s_oliver, 
		R.drawable.logo_sex_pistols, 
	};

	/**
	 * Level 13 logos, chosen by case 13; order must match the level's puzzle order.
	 */
	private static int[] thirteenLevel = new int[] {
		R.drawable.logo_canon, 
		R.drawable.logo_blind,
		R.drawable.logo_dunlop,
		R.drawable.logo_durex,
		R.drawable.logo_mobil_one, 
		R.drawable.logo_genius,
		R.drawable.logo_stenaline,
		R.drawable.logo_kelloggs,
		R.drawable.logo_timberland, 
		R.drawable.logo_basf,
		R.drawable.logo_fujitsu,
		R.drawable.logo_stihl,
		R.drawable.logo_cessna,
		R.drawable.logo_tui,
		R.drawable.logo_lucasarts,
		R.drawable.logo_dc_comics,
		R.drawable.logo_miller, 
		R.drawable.logo_escada,
		R.drawable.logo_etnies,
		R.drawable.logo_campina,
		R.drawable.logo_metal_mulisha,
		R.drawable.logo_jansport,
		R.drawable.logo_corsair,
		R.drawable.logo_omv,
		R.drawable.logo_divx, 
		R.drawable.logo_olympus, 
		R.drawable.logo_callofduty,
		R.drawable.logo_certina,
		R.drawable.logo_dominos_pizza,
		R.drawable.logo_stabilo,
		R.drawable.logo_deutschepost,
		R.drawable.logo_dynamotive, 
		R.drawable.logo_netto,
		R.drawable.logo_swisscom,
		R.drawable.logo_rover,
		R.drawable.logo_birdhouse,
		R.drawable.logo_chicago_bulls,
		R.drawable.logo_badpiggies,
		R.drawable.logo_odlo,
		R.drawable.logo_playboy,
	};
	
	/**
	 * Level 14 logos, used when the level number is 14.
	 */
	private static int[] fourteenLevel = new int[]{
		R.drawable.logo_nandos, 
		R.drawable.logo_davidoff,
		R.drawable.logo_nasdaq, 
		R.drawable.logo_fujifilm,
		R.drawable.logo_panda_express,
		R.drawable.logo_western_union,
		R.drawable.logo_amstrad, 
		R.drawable.logo_ericsson, 
		R.drawable.logo_lidl, 
		R.drawable.logo_baidu, 
		R.drawable.logo_marlboro, 
		R.drawable.logo_makita,
		R.drawable.logo_denon, 
		R.drawable.logo_radisson, 
		R.drawable.logo_electrolux, 
		R.drawable.logo_kleenex, 
		R.drawable.logo_dcshoes, 
		R.drawable.logo_korean_air, 
		R.drawable.logo_bajaj, 
		R.drawable.logo_generali, 
		R.drawable.logo_airnewzeland,
		R.drawable.logo_air_berlin, 
		R.drawable.logo_tnt, 
		R.drawable.logo_expedia, 
		R.drawable.logo_texaco, 
		R.drawable.logo_chilis,
		R.drawable.logo_napster,
		R.drawable.logo_ogilvy,
		R.drawable.logo_usatoday, 
		R.drawable.logo_simpsons,
		R.drawable.logo_peterbilt, 
		R.drawable.logo_nitro,
		R.drawable.logo_ralphloren,
		R.drawable.logo_stumbleupon,
		R.drawable.logo_hollister,
		R.drawable.logo_allianz, 
		R.drawable.logo_dacia, 
		R.drawable.logo_mobil,
		R.drawable.logo_maestro,
		R.drawable.logo_vauxhall,
	};
	
	/**
	 * Level 15 logos, picked by case 15 and the selectedArray == 15 branch.
	 */
	private static int[] fifteenLevel= new int[]{
		R.drawable.logo_thierrymugler, 
		R.drawable.logo_textar, 
		R.drawable.logo_joma, 
		R.drawable.logo_gap,
		R.drawable.logo_jack_wolfskin,
		R.drawable.logo_lonelyplanet,
		R.drawable.logo_craigslist,
		R.drawable.logo_corvette, 
		R.drawable.logo_hermes_paris,
		R.drawable.logo_aston_martin,
		R.drawable.logo_huawei,
		R.drawable.logo_holsten, 
		R.drawable.logo_novotel,
		R.drawable.logo_rolex,
		R.drawable.logo_spanair, 
		R.drawable.logo_lonsdale, 
		R.drawable.logo_cornflakes, 
		R.drawable.logo_rockshox, 
		R.drawable.logo_petco, 
		R.drawable.logo_dickies, 
		R.drawable.logo_casio,
		R.drawable.logo_rado, 
		R.drawable.logo_googlewallet, 
		R.drawable.logo_gas_natural, 
		R.drawable.logo_finnair, 
		R.drawable.logo_flickr, 
		R.drawable.logo_levis, 
		R.drawable.logo_qualcomm,
		R.drawable.logo_opel, 
		R.drawable.logo_agusta, 
		R.drawable.logo_chesapeake,
		R.drawable.logo_mansory,
		R.drawable.logo_nikita, 
		R.drawable.logo_lexmark, 
		R.drawable.logo_signal, 
		R.drawable.logo_pepe_jeans, 
		R.drawable.logo_jb, 
		R.drawable.logo_playskool, 
		R.drawable.logo_lastfm,
		R.drawable.logo_hyundai, 
	};
	
	/**
	 * Level 16 logos, chosen for level number 16; index i maps to the ith puzzle of that level.
	 */
	private static int[] sixteenLevel = new int[]{
		R.drawable.logo_biglots, 
		R.drawable.logo_filmax, 
		R.drawable.logo_sigma, 
		R.drawable.logo_lee, 
		R.drawable.logo_royalbrunei,
		R.drawable.logo_daf, 
		R.drawable.logo_deloitte, 
		R.drawable.logo_bluetooth, 
		R.drawable.logo_zenith,
		R.drawable.logo_qatar_airways,
		R.drawable.logo_rss,
		R.drawable.logo_batman, 
		R.drawable.logo_centrum,
		R.drawable.logo_barings, 
		R.drawable.logo_gazprom, 
		R.drawable.logo_harrods, 
		R.drawable.logo_fifa, 
		R.drawable.logo_tatra, 
		R.drawable.logo_fedex, 
		R.drawable.logo_rockstar_games, 
		R.drawable.logo_lufthansa, 
		R.drawable.logo_readersdigest, 
		R.drawable.logo_air_wick, 
		R.drawable.logo_fiba, 
		R.drawable.logo_greygoose, 
		R.drawable.logo_china_mobile, 
		R.drawable.logo_parker,
		R.drawable.logo_sergio_tacchini, 
		R.drawable.logo_spyker, 
		R.drawable.logo_chrysler, 
		R.drawable.logo_skf,
		R.drawable.logo_firestone,
		R.drawable.logo_nesquik, 
		R.drawable.logo_energizer,
		R.drawable.logo_avg,
		R.drawable.logo_loccitane, 
		R.drawable.logo_chivas_regal, 
		R.drawable.logo_sabmiller,
		R.drawable.logo_publix, 
		R.drawable.logo_statoil, 
	};
	
	/**
	 * Level 17 logos, used by case 17 and getImage(17, i).
	 */
	private static int[] seventeenLevel = new int[]{
		R.drawable.logo_hitachi, 
		R.drawable.logo_speedo, 
		R.drawable.logo_rai, 
		R.drawable.logo_fisher_price,
		R.drawable.logo_wd40, 
		R.drawable.logo_man,
		R.drawable.logo_kia, 
		R.drawable.logo_converse,
		R.drawable.logo_prince, 
		R.drawable.logo_half_life, 
		R.drawable.logo_democrats, 
		R.drawable.logo_who, 
		R.drawable.logo_btcc, 
		R.drawable.logo_cvs,
		R.drawable.logo_iloveny, 
		R.drawable.logo_novartis, 
		R.drawable.logo_loewe, 
		R.drawable.logo_indesit, 
		R.drawable.logo_walgreens, 
		R.drawable.logo_airfrance, 
		R.drawable.logo_wholefoods, 
		R.drawable.logo_ubs, 
		R.drawable.logo_london_olympics, 
		R.drawable.logo_jcpenney,
		R.drawable.logo_brembo,
		R.drawable.logo_liqui_moly,	
		R.drawable.logo_giro_d_italia,
		R.drawable.logo_hyatt, 
		R.drawable.logo_walmart, 
		R.drawable.logo_nescafe,
		R.drawable.logo_playmobil,
		R.drawable.logo_unicef, 
		R.drawable.logo_citroen, 
		R.drawable.logo_powerade,
		R.drawable.logo_ugg, 
		R.drawable.logo_led_zeppelin, 
		R.drawable.logo_mizuno, 
		R.drawable.logo_blackberry,
		R.drawable.logo_disney_channel,
		R.drawable.logo_dom_perignon,
	};
	
	/**
	 * Level 18 logos, picked for level number 18.
	 */
	private static int[] eighteenLevel = new int[]{
		R.drawable.logo_yamaha,
		R.drawable.logo_reef, 
		R.drawable.logo_dodge, 
		R.drawable.logo_united, 
		R.drawable.logo_daimler,
		R.drawable.logo_cars, 
		R.drawable.logo_wired,
		R.drawable.logo_gamestar, 
		R.drawable.logo_bimota, 
		R.drawable.logo_breitling, 
		R.drawable.logo_aviva, 
		R.drawable.logo_cadillac, 
		R.drawable.logo_dreamcast, 
		R.drawable.logo_saint_gobain, 
		R.drawable.logo_pacha, 
		R.drawable.logo_wwe, 
		R.drawable.logo_reddit, 
		R.drawable.logo_verisign,
		R.drawable.logo_baskin_robbins, 
		R.drawable.logo_costa_coffee, 
		R.drawable.logo_honda, 
		R.drawable.logo_santana,
		R.drawable.logo_saturn, 
		R.drawable.logo_tampax,
		R.drawable.logo_dainese,
		R.drawable.logo_australianopen, 
		R.drawable.logo_quechua,
		R.drawable.logo_swarovski, 
		R.drawable.logo_benetton, 
		R.drawable.logo_cnet, 
		R.drawable.logo_old_spice,
		R.drawable.logo_otp_bank, 
		R.drawable.logo_dior, 
		R.drawable.logo_sunoco,
		R.drawable.logo_staedtler, 
		R.drawable.logo_banco, 
		R.drawable.logo_wwf, 
		R.drawable.logo_boeing, 
		R.drawable.logo_harley_davidson, 
		R.drawable.logo_chevrolet,
	};
	
	/**
	 * Level 19 logos, chosen by case 19; trailing tabs and spaces inside the initializer do not
	 * matter to the compiler.
	 */
	private static int[] nineteenLevel = new int[]{
		R.drawable.logo_nintendo3ds,
		R.drawable.logo_pelikan, 
		R.drawable.logo_partida, 
		R.drawable.logo_landwind,
		R.drawable.logo_linkedin, 
		R.drawable.logo_skittles,
		R.drawable.logo_minute_maid, 
		R.drawable.logo_dakar, 
		R.drawable.logo_three_m, 
		R.drawable.logo_reusch,
		R.drawable.logo_impala, 
		R.drawable.logo_jaguar,
		R.drawable.logo_schweppes, 
		R.drawable.logo_smirnoff, 
		R.drawable.logo_aldi, 
		R.drawable.logo_gordons, 
		R.drawable.logo_cinnabon,
		R.drawable.logo_jack_daniels, 
		R.drawable.logo_bellagio, 
		R.drawable.logo_repsol, 
		R.drawable.logo_time,
		R.drawable.logo_ironman, 
		R.drawable.logo_quiznos,
		R.drawable.logo_laliga, 
		R.drawable.logo_alpina, 
		R.drawable.logo_carhartt, 
		R.drawable.logo_sap,
		R.drawable.logo_shiseido, 
		R.drawable.logo_sephora, 
		R.drawable.logo_agfa,
		R.drawable.logo_quicktime,
		R.drawable.logo_toshiba, 
		R.drawable.logo_seiko, 
		R.drawable.logo_garmin, 
		R.drawable.logo_kyocera,
		R.drawable.logo_aegon, 
		R.drawable.logo_breguet, 
		R.drawable.logo_anic, 
		R.drawable.logo_dharma_initiative,	
		R.drawable.logo_jim_beam, 	  
	};
	
	/**
	 * Level 20 logos, used when the level number is 20; the blank line before the closing brace
	 * adds no element.
	 */
	private static int[] twentyLevel = new int[] {
	   	R.drawable.logo_illy,
	   	R.drawable.logo_boots,
	   	R.drawable.logo_lloyds_tsb,
	   	R.drawable.logo_frootloops,
	   	R.drawable.logo_iberdrola,
	   	R.drawable.logo_absolut_vodka,
	   	R.drawable.logo_axa,
	   	R.drawable.logo_eset,
	   	R.drawable.logo_badrobot,
	   	R.drawable.logo_taco_bell,
	   	R.drawable.logo_land_rover,
	   	R.drawable.logo_mcdonalds,
	   	R.drawable.logo_emu,
	   	R.drawable.logo_talbot,
	   	R.drawable.logo_embraer,
	   	R.drawable.logo_bombay_sapphire,
	   	R.drawable.logo_htc,
	   	R.drawable.logo_tvs,
	   	R.drawable.logo_drupal,
	   	R.drawable.logo_valio,
	   	R.drawable.logo_gumtree,
	   	R.drawable.logo_nato,
	   	R.drawable.logo_fosters,
	   	R.drawable.logo_halls,
	   	R.drawable.logo_seagate,
	   	R.drawable.logo_formula1,
	   	R.drawable.logo_axn,
	   	R.drawable.logo_pilot,
	   	R.drawable.logo_eroski,
	   	R.drawable.logo_endomondo,
	   	R.drawable.logo_lancome,
	   	R.drawable.logo_kappa,
	   	R.drawable.logo_red_hat,
	   	R.drawable.logo_wella,
	   	R.drawable.logo_scania,
	   	R.drawable.logo_newsweek,
	   	R.drawable.logo_thai_airways,
	   	R.drawable.logo_gijoe,
	   	R.drawable.logo_comedy_central,
	   	R.drawable.logo_clearasil,
	   
	};  
	
	/**
	 * Level 21 logos, picked by case 21 and getImage(21, i).
	 */
	private static int[] twenty1Level = new int[] {
	   	R.drawable.logo_minecraft,
	   	R.drawable.logo_virgin,
	   	R.drawable.logo_always,
	   	R.drawable.logo_lukoil,
	   	R.drawable.logo_hm,
	   	R.drawable.logo_fifthgear,
	   	R.drawable.logo_topgear,
	   	R.drawable.logo_mercedes,
	   	R.drawable.logo_dendy,
	   	R.drawable.logo_maybach,
	   	R.drawable.logo_ozoshi,
	   	R.drawable.logo_next,
	   	R.drawable.logo_panasonic,
	   	R.drawable.logo_patek_philippe,
	   	R.drawable.logo_realtek,
	   	R.drawable.logo_chupa,
	   	R.drawable.logo_chicco,
	   	R.drawable.logo_acura,
	   	R.drawable.logo_zeiss,
	   	R.drawable.logo_bundesliga,
	   	R.drawable.logo_the_home_depot,
	   	R.drawable.logo_ryanair,
	   	R.drawable.logo_off,
	   	R.drawable.logo_msn,
	   	R.drawable.logo_geely,
	   	R.drawable.logo_pierre_cardin,
	   	R.drawable.logo_padi,
	   	R.drawable.logo_discovery,
	   	R.drawable.logo_monster,
	   	R.drawable.logo_playstation,
	   	R.drawable.logo_eukanuba,
	   	R.drawable.logo_us_airways,
	   	R.drawable.logo_pinterest,
	   	R.drawable.logo_martini,
	   	R.drawable.logo_radioshack,
	   	R.drawable.logo_nuance,
	   	R.drawable.logo_t_mobile,
	   	R.drawable.logo_kddi,
	   	R.drawable.logo_smart,
	   	R.drawable.logo_nixon,
	   
	};  
	
	/**
	 * Level 22 logos, chosen for level number 22.
	 */
	private static int[] twenty2Level = new int[] {
	   	R.drawable.logo_johngalliano,
	   	R.drawable.logo_michelin,
	   	R.drawable.logo_konika_minolta,
	   	R.drawable.logo_real_madrid,
	   	R.drawable.logo_electric,
	   	R.drawable.logo_cruzan,
	   	R.drawable.logo_best_western,
	   	R.drawable.logo_western_digital,
	   	R.drawable.logo_evian,
	   	R.drawable.logo_tripadvisor,
	   	R.drawable.logo_maxwellhouse,
	   	R.drawable.logo_ing_direct,
	   	R.drawable.logo_transunion,
	   	R.drawable.logo_columbia,
	   	R.drawable.logo_blockbuster,
	   	R.drawable.logo_brabus,
	   	R.drawable.logo_marriott,
	   	R.drawable.logo_courvoisier,
	   	R.drawable.logo_kyocera,
	   	R.drawable.logo_billabong,
	   	R.drawable.logo_le_coq_sportif,
	   	R.drawable.logo_gamesa,
	   	R.drawable.logo_avery,
	   	R.drawable.logo_verbatim,
	   	R.drawable.logo_arena,
	   	R.drawable.logo_peta,
	   	R.drawable.logo_wordpress,
	   	R.drawable.logo_hugo_boss,
	   	R.drawable.logo_corona_extra,
	   	R.drawable.logo_husqvarna,
	   	R.drawable.logo_esso,
	   	R.drawable.logo_china_mobile,
	   	R.drawable.logo_calvin_klein,
	   	R.drawable.logo_costacruises,
	   	R.drawable.logo_dr_pepper,
	   	R.drawable.logo_sbarro,
	   	R.drawable.logo_rockstar,
	   	R.drawable.logo_martell,
	   	R.drawable.logo_givenchy,
	   	R.drawable.logo_raiffeisen,
	   	
	   
	};  
	
	/**
	 * Level 23 logos, used by case 23; order is display order for that level.
	 */
	private static int[] twenty3Level = new int[] {
	   	R.drawable.logo_rewe,
	   	R.drawable.logo_cosmopolitan,
	   	R.drawable.logo_nutella,
	   	R.drawable.logo_duracell,
	   	R.drawable.logo_tuenti,
	   	R.drawable.logo_vimeo,
	   	R.drawable.logo_spotify,
	   	R.drawable.logo_versace,
	   	R.drawable.logo_lada,
	   	R.drawable.logo_philips,
	   	R.drawable.logo_rotten_tomatoes,
	   	R.drawable.logo_aperol,
	   	R.drawable.logo_red_cross,
	   	R.drawable.logo_miele,
	   	R.drawable.logo_baker_hughes,
	   	R.drawable.logo_camel,
	   	R.drawable.logo_coors,
	   	R.drawable.logo_auntieannes,
	   	R.drawable.logo_rbs,
	   	R.drawable.logo_dropbox,
	   	R.drawable.logo_tivo,
	   	R.drawable.logo_ghostbusters,
	   	R.drawable.logo_nos,
	   	R.drawable.logo_stimorol,
	   	R.drawable.logo_intel,
	   	R.drawable.logo_marshall,
	   	R.drawable.logo_moet_chandon,
	   	R.drawable.logo_caterpillar,
	   	R.drawable.logo_vueling,
	   	R.drawable.logo_kitekat,
	   	R.drawable.logo_oceanspray,
	   	R.drawable.logo_aim,
	   	R.drawable.logo_eads,
	   	R.drawable.logo_natwest,
	   	R.drawable.logo_piratebay,
	   	R.drawable.logo_adio,
	   	R.drawable.logo_whiskas,
	   	R.drawable.logo_lavazza,
	   	R.drawable.logo_usb,
	   	R.drawable.logo_daewoo,
	   	
	   
	};  
	
	/**
	 * Level 24 logos, picked when the level number is 24.
	 */
	private static int[] twenty4Level = new int[] {
	   	R.drawable.logo_burger_king,
	   	R.drawable.logo_diadora,
	   	R.drawable.logo_palm,
	   	R.drawable.logo_ibm,
	   	R.drawable.logo_haribo,
	   	R.drawable.logo_tomtom,
	   	R.drawable.logo_mozilla,
	   	R.drawable.logo_sony,
	   	R.drawable.logo_geox,
	   	R.drawable.logo_hettich,
	   	R.drawable.logo_poker_stars,
	   	R.drawable.logo_cacharel,
	   	R.drawable.logo_nokia,
	   	R.drawable.logo_menshelth,
	   	R.drawable.logo_symbian,
	   	R.drawable.logo_playdoh,
	   	R.drawable.logo_the_pirate_bay,
	   	R.drawable.logo_canal_plus,
	   	R.drawable.logo_amstel,
	   	R.drawable.logo_vespa,
	   	R.drawable.logo_siemens,
	   	R.drawable.logo_alitalia,
	   	R.drawable.logo_lemonde,
	   	R.drawable.logo_tsn,
	   	R.drawable.logo_kelme,
	   	R.drawable.logo_qantas,
	   	R.drawable.logo_heineken,
	   	R.drawable.logo_yandex,
	   	R.drawable.logo_lorus,
	   	R.drawable.logo_altria,
	   	R.drawable.logo_bacardi,
	   	R.drawable.logo_vkontakte,
	   	R.drawable.logo_fred_perry,
	   	R.drawable.logo_uncle_bens,
	   	R.drawable.logo_tamron,
	   	R.drawable.logo_chickfila,
	   	R.drawable.logo_royalcanin,
	   	R.drawable.logo_sharp,
	   	R.drawable.logo_qvc,
	   	R.drawable.logo_wells_fargo,
	   	
	   
	};  
	
	/**
	 * Level 25 logos, chosen by case 25 and the selectedArray == 25 branch.
	 */
	private static int[] twenty5Level = new int[] {
	   	R.drawable.logo_artega,
	   	R.drawable.logo_beatsaudio,
	   	R.drawable.logo_ruinart,
	   	R.drawable.logo_gillette,
	   	R.drawable.logo_cia,
	   	R.drawable.logo_elmundo,
	   	R.drawable.logo_koenigsegg,
	   	R.drawable.logo_fulda,
	   	R.drawable.logo_pedigree,
	   	R.drawable.logo_perrier,
	   	R.drawable.logo_airjamaica,
	   	R.drawable.logo_scifi,
	   	R.drawable.logo_just_cavalli,
	   	R.drawable.logo_safeway,
	   	R.drawable.logo_rexona,
	   	R.drawable.logo_yoigo,
	   	R.drawable.logo_kangol,
	   	R.drawable.logo_bbc,
	   	R.drawable.logo_pbs,
	   	R.drawable.logo_tide,
	   	R.drawable.logo_clarins,
	   	R.drawable.logo_maggi,
	   	R.drawable.logo_apart,
	   	R.drawable.logo_ntt_docomo,
	   	R.drawable.logo_puma,
	   	R.drawable.logo_amd,
	   	R.drawable.logo_activision,
	   	R.drawable.logo_in_n_out,
	   	R.drawable.logo_fa,
	   	R.drawable.logo_oxfam,
	   	R.drawable.logo_oriflame,
	   	R.drawable.logo_babor,
	   	R.drawable.logo_lancia,
	   	R.drawable.logo_asics,
	   	R.drawable.logo_empire,
	   	R.drawable.logo_roncato,
	   	R.drawable.logo_tesla,
	   	R.drawable.logo_brioni,
	   	R.drawable.logo_hochland,
	   	R.drawable.logo_hipmunk,
	   	
	   
	}; 
	
	/**
	 * Level 26 logos, used for level number 26 in both lookups.
	 */
	private static int[] twenty6Level = new int[] {
	   	R.drawable.logo_rollerblade,
	   	R.drawable.logo_canadadry,
	   	R.drawable.logo_artega,
	   	R.drawable.logo_pringles,
	   	R.drawable.logo_olay,
	   	R.drawable.logo_louisroederer,
	   	R.drawable.logo_maybelline,
	   	R.drawable.logo_ecco,
	   	R.drawable.logo_wnba,
	   	R.drawable.logo_groupon,
	   	R.drawable.logo_dr_dre,
	   	R.drawable.logo_breaking_bad,
	   	R.drawable.logo_the_beatles,
	   	R.drawable.logo_orient,
	   	R.drawable.logo_stanley,
	   	R.drawable.logo_deutsche_bank,
	   	R.drawable.logo_eastpak,
	   	R.drawable.logo_colgate,
	   	R.drawable.logo_nickelodeon,
	   	R.drawable.logo_bvlgari,
	   	R.drawable.logo_oi,
	   	R.drawable.logo_chucke_cheeses,
	   	R.drawable.logo_qwest,
	   	R.drawable.logo_cohiba,
	   	R.drawable.logo_alfa_romeo,
	   	R.drawable.logo_whataburger,
	   	R.drawable.logo_ariel,
	   	R.drawable.logo_lifetime,
	   	R.drawable.logo_soundcloud,
	   	R.drawable.logo_gosh,
	   	R.drawable.logo_lexus,
	   	R.drawable.logo_motogp,
	   	R.drawable.logo_rip_curl,
	   	R.drawable.logo_tropicana,
	   	R.drawable.logo_badoo,
	   	R.drawable.logo_bandai,
	   	R.drawable.logo_circa,
	   	R.drawable.logo_sixt,
	   	R.drawable.logo_hummer,
	   	R.drawable.logo_hooters,
	   	
	   
	};
	
	/**
	 * Level 27 logos, picked by case 27.
	 */
	private static int[] twenty7Level = new int[] {
	   	R.drawable.logo_daihatsu,
	   	R.drawable.logo_netscape,
	   	R.drawable.logo_toblerone,
	   	R.drawable.logo_americangirl,
	   	R.drawable.logo_mirinda,
	   	R.drawable.logo_livejournal,
	   	R.drawable.logo_abb,
	   	R.drawable.logo_triumph,
	   	R.drawable.logo_airness,
	   	R.drawable.logo_gallina_blanca,
	   	R.drawable.logo_biotherm,
	   	R.drawable.logo_swatch,
	   	R.drawable.logo_iveco,
	   	R.drawable.logo_parallels,
	   	R.drawable.logo_irfanview,
	   	R.drawable.logo_lateshow,
	   	R.drawable.logo_tourdefrance,
	   	R.drawable.logo_unesco,
	   	R.drawable.logo_jbl,
	   	R.drawable.logo_luckybrand,
	   	R.drawable.logo_bulgariaair,
	   	R.drawable.logo_yonex,
	   	R.drawable.logo_abn_amro,
	   	R.drawable.logo_tesco,
	   	R.drawable.logo_cathay_pacific,
	   	R.drawable.logo_logitech,
	   	R.drawable.logo_kawasaki,
	   	R.drawable.logo_obi,
	   	R.drawable.logo_gerber,
	   	R.drawable.logo_ray_ban,
	   	R.drawable.logo_nokian,
	   	R.drawable.logo_machindra,
	   	R.drawable.logo_pathe,
	   	R.drawable.logo_firefox,
	   	R.drawable.logo_ellesse,
	   	R.drawable.logo_bentley,
	   	R.drawable.logo_pentax,
	   	R.drawable.logo_iata,
	   	R.drawable.logo_mac,
	   	R.drawable.logo_avis,
	   	
	   
	}; 
    
	/**
	 * Level 28 logos, chosen when the level number is 28.
	 */
	private static int[] twenty8Level = new int[] {
	   	R.drawable.logo_seven_eleven,
	   	R.drawable.logo_danone,
	   	R.drawable.logo_guinness,
	   	R.drawable.logo_awacs,
	   	R.drawable.logo_rossignol,
	   	R.drawable.logo_skype,
	   	R.drawable.logo_tata,
	   	R.drawable.logo_descente,
	   	R.drawable.logo_orange,
	   	R.drawable.logo_rabobank,
	   	R.drawable.logo_kenwood,
	   	R.drawable.logo_toffifee,
	   	R.drawable.logo_segway,
	   	R.drawable.logo_jlo,
	   	R.drawable.logo_havana_club,
	   	R.drawable.logo_ligue1,
	   	R.drawable.logo_wilson,
	   	R.drawable.logo_republicans,
	   	R.drawable.logo_google_talk,
	   	R.drawable.logo_bing,
	   	R.drawable.logo_persol,
	   	R.drawable.logo_ubuntu,
	   	R.drawable.logo_view_sonic,
	   	R.drawable.logo_macys,
	   	R.drawable.logo_msdos,
	   	R.drawable.logo_telenor,
	   	R.drawable.logo_shoei,
	   	R.drawable.logo_cbs,
	   	R.drawable.logo_nintendods,
	   	R.drawable.logo_krusovice,
	   	R.drawable.logo_camelbak,
	   	R.drawable.logo_john_smith,
	   	R.drawable.logo_don_q,
	   	R.drawable.logo_fanta,
	   	R.drawable.logo_kinder_surprise,
	   	R.drawable.logo_github,
	   	R.drawable.logo_starwars,
	   	R.drawable.logo_carlsberg,
	   	R.drawable.logo_reuters,
	   	R.drawable.logo_recaro,
	   	
	   
	}; 
	
	/**
	 * Level 29 logos, used by case 29 and getImage(29, i).
	 */
	private static int[] twenty9Level = new int[] {
	   	R.drawable.logo_fiat,
	   	R.drawable.logo_meridan,
	   	R.drawable.logo_bobcat,
	   	R.drawable.logo_piaggio,
	   	R.drawable.logo_hasbro,
	   	R.drawable.logo_nemiroff,
	   	R.drawable.logo_hoegaarden,
	   	R.drawable.logo_orbitz,
	   	R.drawable.logo_zellers,
	   	R.drawable.logo_fridays,
	   	R.drawable.logo_nascar,
	   	R.drawable.logo_nec,
	   	R.drawable.logo_fischer,
	   	R.drawable.logo_bridgestone,
	   	R.drawable.logo_sikorsky,
	   	R.drawable.logo_suse,
	   	R.drawable.logo_nasa,
	   	R.drawable.logo_googletv,
	   	R.drawable.logo_british_airways,
	   	R.drawable.logo_wikipedia,
	   	R.drawable.logo_mikasa,
	   	R.drawable.logo_googleplay,
	   	R.drawable.logo_ballantines,
	   	R.drawable.logo_radisson,
	   	R.drawable.logo_united_nations,
	   	R.drawable.logo_bp,
	   	R.drawable.logo_gmc,
	   	R.drawable.logo_bayer,
	   	R.drawable.logo_steinwayandsons,
	   	R.drawable.logo_tdk,
	   	R.drawable.logo_sears,
	   	R.drawable.logo_kenworth,
	   	R.drawable.logo_audi,
	   	R.drawable.logo_milka,
	   	R.drawable.logo_qoo,
	   	R.drawable.logo_twix,
	   	R.drawable.logo_hersheys,
	   	R.drawable.logo_dodge_viper,
	   	R.drawable.logo_familyguy,
	   	R.drawable.logo_fashiontv,
	   	
	   
	}; 
	
	/**
	 * Level 30 logos, the last level; level numbers above 30 match no array.
	 */
	private static int[] thirtyLevel = new int[] {
	   	R.drawable.logo_pixar,
	   	R.drawable.logo_zte,
	   	R.drawable.logo_dunhill,
	   	R.drawable.logo_umbro,
	   	R.drawable.logo_kookaburra,
	   	R.drawable.logo_mccain,
	   	R.drawable.logo_fairline,
	   	R.drawable.logo_ferrero,
	   	R.drawable.logo_amg,
	   	R.drawable.logo_uniroyal,
	   	R.drawable.logo_usopen,
	   	R.drawable.logo_gibson,
	   	R.drawable.logo_nintendo,
	   	R.drawable.logo_royal_mail,
	   	R.drawable.logo_wifi,
	   	R.drawable.logo_animal_planet,
	   	R.drawable.logo_maserati,
	   	R.drawable.logo_sprite,
	   	R.drawable.logo_captain_morgan,
	   	R.drawable.logo_caterham,
	   	R.drawable.logo_afl,
	   	R.drawable.logo_noris,
	   	R.drawable.logo_atari,
	   	R.drawable.logo_campbells,
	   	R.drawable.logo_spitfire,
	   	R.drawable.logo_miltonbradley,
	   	R.drawable.logo_staralliance,
	   	R.drawable.logo_tomtom,
	   	R.drawable.logo_eni,
	   	R.drawable.logo_aeroflot,
	   	R.drawable.logo_sennheiser,
	   	R.drawable.logo_internazionale,
	   	R.drawable.logo_foursquare,
	   	R.drawable.logo_subway,
	   	R.drawable.logo_deuter,
	   	R.drawable.logo_buick,
	   	R.drawable.logo_leica,
	   	R.drawable.logo_antonov,
	   	R.drawable.logo_target,
	   	R.drawable.logo_nhl,
	   	
	   
	}; 
	/**
	 * pos is the one-based level number, from 1 to 30, and width is the tile side length; the
	 * puzzle list comes later through setData, so the adapter starts with zero rows.
	 */
	public LevelDetailAdapter(Context mcontext, int pos, int width) {
		super();
		mContext = mcontext;
		this.width = width;
		
		// getInstance returns the library's process-wide loader, so caches are shared with any
		// other screen that uses it.
		imageLoader = ImageLoader.getInstance();
		// The app icon stands in while loading, for an empty URI and on failure; memory and disk
		// caching keep scrolling back cheap; RGB_565 uses 2 bytes per pixel rather than 4, at the
		// cost of alpha, and EXIF orientation is honoured.
		options = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.icon)
		.showImageForEmptyUri(R.drawable.icon)
		.showImageOnFail(R.drawable.icon)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.bitmapConfig(Bitmap.Config.RGB_565)
		.build();
		
		// Runs last so the level array is set before the adapter is handed to a view; getView
		// relies on it.
		initSelectedArray(pos);
	}
	
	/**
	 * Maps a one-based level number to its array by direct assignment, so the field points at the
	 * shared static array itself; for example, pos 3 makes selectedImageArray the level 3 array.
	 */
	private void initSelectedArray(int pos) {
		// Cases 1 to 30 each select one array; there is no zero case, so a zero-based level index
		// would pick the next level up.
		switch (pos) {
		case 1:
			selectedImageArray = firstLevel;
			break;
		case 2:
			selectedImageArray = secLevel;
			break;
		case 3:
			selectedImageArray = thirdLevel;
			break;
		case 4:
			selectedImageArray = fourthLevel;
			break;
		case 5:
			selectedImageArray = fifthLevel;
			break;
		case 6:
			selectedImageArray = sixthLevel;
			break;
		case 7:
			selectedImageArray = seventhLevel;
			break;
		case 8:
			selectedImageArray = eighthLevel;
			break;
		case 9:
			selectedImageArray = ninthLevel;
			break;
		case 10:
			selectedImageArray = tenthLevel;
			break;
		case 11:
			selectedImageArray = eleventhLevel;
			break;
		case 12:
			selectedImageArray = twelthLevel;
			break;
		case 13:
			selectedImageArray = thirteenLevel;
			break;
		case 14:
			selectedImageArray = fourteenLevel;
			break;
		case 15:
			selectedImageArray = fifteenLevel;
			break;
		case 16:
			selectedImageArray = sixteenLevel;
			break;
		case 17:
			selectedImageArray = seventeenLevel;
			break;
		case 18:
			selectedImageArray = eighteenLevel;
			break;
		case 19:
			selectedImageArray = nineteenLevel;
			break;
		case 20:
			selectedImageArray = twentyLevel;
			break;
		case 21:
			selectedImageArray = twenty1Level;
			break;
		case 22:
			selectedImageArray = twenty2Level;
			break;
		case 23:
			selectedImageArray = twenty3Level;
			break;
		case 24:
			selectedImageArray = twenty4Level;
			break;
		case 25:
			selectedImageArray = twenty5Level;
			break;
		case 26:
			selectedImageArray = twenty6Level;
			break;
		case 27:
			selectedImageArray = twenty7Level;
			break;
		case 28:
			selectedImageArray = twenty8Level;
			break;
		case 29:
			selectedImageArray = twenty9Level;
			break;	
		case 30:
			selectedImageArray = thirtyLevel;
			break;	
		// Any other value leaves selectedImageArray as it was, which is null on the constructor
		// path, and getView then has no array to index.
		default:
			break;
		}
	}
	
	/**
	 * Replaces the row source and asks the attached view to redraw; a null argument is ignored, so
	 * the previous list, or none, stays in place.
	 */
	public void setData(List<Puzzle> puzzleList) {
		// The null check also guards the size() call in the log line below.
		if (puzzleList != null) {
			this.puzzleList = puzzleList;
			// Tells the AdapterView that the data changed, so it calls getCount and getView again
			// with the new list.
			notifyDataSetChanged();
			// Debug log of how many puzzles were supplied, which is the row count getCount will
			// now report.
			AppLog.i("set data executed " + puzzleList.size());
		}
	}
	
	/**
	 * Row count follows the puzzle list, not the level array; zero before setData, so no getView
	 * calls happen until then.
	 */
	@Override
	public int getCount() {
		return puzzleList == null ? 0 : puzzleList.size();
	}

	/**
	 * Returns the Puzzle at pos; it needs setData to have run first, because puzzleList is
	 * dereferenced without a check.
	 */
	@Override
	public Object getItem(int pos) {
		return puzzleList.get(pos);
	}

	/**
	 * Uses the position itself as the row ID, so IDs are not stable across data changes.
	 */
	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Builds or recycles one tile: a square logo image plus a check image shown only for solved
	 * puzzles; pos indexes both the level array and puzzleList, so pos must be valid in each.
	 */
	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		// Logs every bind, which happens on every scroll step, not just on first display.
		AppLog.i("getView executed : " + pos);
		
		ViewHolder viewHolder;
		ImageView imageView;
		ImageView checkImageView;
		RelativeLayout.LayoutParams layoutParams;
		// Standard holder pattern: inflate and look up children only for new views, and read them
		// back from the tag when the AdapterView hands back a recycled row.
		if (convertView == null) {
			LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// Passing parent with attachToRoot false gives the root its layout params from the
			// parent while leaving the adding to the AdapterView, which does not accept addView
			// calls.
			convertView = inflater.inflate(R.layout.item_categorydetail_layout, parent, false);

			imageView = convertView.findViewById(R.id.itemLogoImageView);
			checkImageView = convertView.findViewById(R.id.checkImage);
			
			// The cast holds only while the logo view sits inside a RelativeLayout in
			// item_categorydetail_layout; sizing is done once per inflated view because recycled
			// views keep these params.
			layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = width;
			imageView.setLayoutParams(layoutParams);
			
			// Holder keeps the two child views so later binds skip findViewById.
			viewHolder = new ViewHolder();
			viewHolder.imageView = imageView;
			viewHolder.checkImageView = checkImageView;
			// The appearing animation is attached and started only for freshly inflated views, so
			// recycled rows show their new logo without replaying it.
			Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.apearing_animation);
			viewHolder.imageView.setAnimation(animation);
			viewHolder.imageView.startAnimation(animation);
			// Storing the holder on the view is what lets the else branch recover the child views
			// on reuse.
			convertView.setTag(viewHolder);
		} else {
			// Recycled path: the view came from this adapter, so its tag is always the ViewHolder
			// set above.
			viewHolder = (ViewHolder) convertView.getTag();
			imageView = viewHolder.imageView;
			checkImageView = viewHolder.checkImageView;
		}
				
		String imageUri = "drawable://" + selectedImageArray[pos];
		// Loads asynchronously and shows the icon placeholder first; the loader ties the request
		// to the ImageView, so a recycled view shows the newest request, not a stale one.
		imageLoader.displayImage(imageUri, imageView, options);
		// Same index as the image lookup, so puzzle order in the list must match the level array
		// order.
		Puzzle puzzle = puzzleList.get(pos);
		// Hidden first on every bind because a recycled view may still show the check from the
		// puzzle it showed before; INVISIBLE keeps the view's space so the layout does not shift.
		checkImageView.setVisibility(View.INVISIBLE);
		// State 1 is the only value that shows the check; every other state leaves it hidden.
		if (puzzle.getState() == 1) {
			checkImageView.setVisibility(View.VISIBLE);
		}
		return convertView;
	}
	
	/**
	 * Static form of the same lookup for callers without an adapter: selectedArray is the
	 * one-based level from 1 to 30 and selectedImage is the zero-based index in that level; for
	 * example getImage(2, 0) returns the first level 2 ID, and an index past the array end throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public static int getImage (int selectedArray, int selectedImage) {
		// The if chain checks levels in order 1 to 30 and returns on the first match, so exactly
		// one array is read.
		if (selectedArray == 1) {
			return firstLevel[selectedImage];
		}else if(selectedArray == 2){
			return secLevel[selectedImage];
		}else if (selectedArray == 3){
			return thirdLevel[selectedImage];
		} else if (selectedArray == 4) {
			return fourthLevel[selectedImage];
		} else if (selectedArray == 5) {
			return fifthLevel[selectedImage];
		} else if (selectedArray == 6) {
			return sixthLevel[selectedImage];
		} else if (selectedArray == 7) {
			return seventhLevel[selectedImage];
		} else if (selectedArray == 8) {
			return eighthLevel[selectedImage];
		} else if (selectedArray == 9) {
			return ninthLevel[selectedImage];
		} else if (selectedArray == 10) {
			return tenthLevel[selectedImage];
		} else if (selectedArray == 11) {
			return eleventhLevel[selectedImage];
		} else if (selectedArray == 12) {
			return twelthLevel[selectedImage];
		} else if (selectedArray == 13) {
			return thirteenLevel[selectedImage];
		} else if (selectedArray == 14) {
			return fourteenLevel[selectedImage];
		} else if (selectedArray == 15) {
			return fifteenLevel[selectedImage];
		} else if (selectedArray == 16) {
			return sixteenLevel[selectedImage];
		} else if (selectedArray == 17) {
			return seventeenLevel[selectedImage];
		} else if (selectedArray == 18) {
			return eighteenLevel[selectedImage];
		} else if (selectedArray == 19) {
			return nineteenLevel[selectedImage];
		} else if (selectedArray == 20) {
			return twentyLevel[selectedImage];
		} else if (selectedArray == 21) {
			return twenty1Level[selectedImage];
		} else if (selectedArray == 22) {
			return twenty2Level[selectedImage];
		} else if (selectedArray == 23) {
			return twenty3Level[selectedImage];
		} else if (selectedArray == 24) {
			return twenty4Level[selectedImage];
		} else if (selectedArray == 25) {
			return twenty5Level[selectedImage];
		} else if (selectedArray == 26) {
			return twenty6Level[selectedImage];
		} else if (selectedArray == 27) {
			return twenty7Level[selectedImage];
		} else if (selectedArray == 28) {
			return twenty8Level[selectedImage];
		} else if (selectedArray == 29) {
			return twenty9Level[selectedImage];
		} else if (selectedArray == 30) {
			return thirtyLevel[selectedImage];
		}
		// Level numbers outside 1 to 30 fall through to 0, which Android treats as an invalid
		// resource ID, so callers should check for it before using the result.
		return 0;
	
	}

	/**
	 * Per-row cache of child views, kept in the row's tag; static so it holds no reference to the
	 * adapter.
	 */
	private final static class ViewHolder {

		/**
		 * imageView receives the logo and the size; checkImageView is the solved marker toggled in
		 * getView.
		 */
		ImageView imageView, checkImageView;

	}
}
