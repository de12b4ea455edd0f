/*
 * Holds fixed tournament reference data as public string arrays, with no methods, so callers read
 * and index the fields directly. Each instance builds its own arrays from the inline initialisers,
 * and any caller can overwrite their cells. The arrays are tied together only by shared numbering
 * and order, not by code. Team numbers 1 to 14 in group, rank and schedule name the same teams,
 * and flagName lists those teams in number order. Stadium arrays share one order with CityName,
 * and each finals row begins with the matching history entry, so reordering one array means
 * reordering its partners.
 */
package age;

/**
 * Has only the implicit no-argument constructor; every field is filled by its initialiser, so new
 * content() is all a caller needs before reading.
 */
public class content {

    /**
     * Six editions in the same order and text as the first cell of each finals row, so history[i]
     * and finals[i] describe the same edition.
     */
    public String[] history={"ICC WORLD CUP 1992","ICC WORLD CUP 1996","ICC WORLD CUP 1999","ICC WORLD CUP 2003","ICC WORLD CUP 2007","ICC WORLD CUP 2011"

    };

    /**
     * Index i holds team number i+1 from group, so flagName[2] is team 3. Several names carry a
     * leading space, so trim before comparing them with names in other arrays.
     */
    public String[] flagName={" England","Australia"," Sri Lanka"," Bangladesh"," New Zealand"," Afghanistan","Scotland"," South Africa","India","Pakistan","West Indies","Zimbabwe","Ireland","United Arab"
    };

    /**
     * Four stage headings: the first for the schedule rows, the rest for the knockout rows in
     * QuarterAndsemiAndFinalAndThird. The last label has leading spaces, so trim it before
     * matching.
     */
    public String[] ScheduleList={"Schedule","Quarter Final","Semi Final","  Final"
    };

    /**
     * CityName[i] is the city of staduimsName[i] and of staduims[i]. All three have 14 entries in
     * one order.
     */
    public  String[] CityName={ "Adelaide", "Brisbane", "Canberra", "Hobart", "Melbourne", "Perth","Sydney", "Aukland", "Wellington", "Hamilton", "Napier", "Nelson", "Dudnedin", "Christchurch"
    };

    /**
     * Spellings here differ from the first cell of the matching staduims row, so pair the two by
     * index, not by string equality.
     */
    public String [] staduimsName={"Adelaide Oval","The Gabba",
            "Manuka Oval","Bellerive Oval", "Melbourne Cricket Ground","Waca","Sydney Cricket Ground","Eden Park","Wellington Regional Stadium", "Seddon Park","Mclean Park","Saxton Oval","University Oval","Hagley Oval"
    };

    /**
     * Each row holds the edition, then "Winner:", "Runners:" and a player label. Each label is
     * part of its cell, so split on ':' to get the bare value.
     */
    public String[][] finals = {
            {"ICC WORLD CUP 1992", "Winner:Pakistan", "Runners:england", "Player of 1992(WC):M.Crowe"},
            {"ICC WORLD CUP 1996", "Winner:Sri Lanka", "Runners:Australia", "Player of 1996(WC):Sachin"},
            {"ICC WORLD CUP 1999", "Winner:Australia", "Runners:Pakistan", "Player of 1999(WC):Dravid"},
            {"ICC WORLD CUP 2003", "Winner:Australia", "Runners:India", "Player of 2003(WC):Sachin"},
            {"ICC WORLD CUP 2007", "Winner:Australia", "Runners:Sri Lanka", "Player of 2007(WC):MacGrath"},
            {"ICC WORLD CUP 2011", "Winner:India", "Runners:Sri Lanka", "Player of 2011(WC):Dilshan"}
    };
    /**
     * Columns are team name, group team number, a "Ranking:" label and an empty cell. For example,
     * the India row carries "9", which matches group number 9 and flagName[8]. The last four
     * labels are not numbers, so check the text after "Ranking:" before parsing it as an int.
     */
    public  String rank [][]={
            {"England","1","Ranking:1",""},
            { "South Africa","8","Ranking:2",""},
            { "India","9",  "Ranking:3",""},
            {"Australia","2","Ranking:4",""},
            { "Sri Lanka","3","Ranking:5",""},
            {"Pakistan","10","Ranking:6",""},
            {"West Indies","11","Ranking:7",""},
            {"Babgladesh","4","Ranking:8",""},
            { "New Zealand","5","Ranking:9",""},
            {"Zimbabwe","12","Ranking:10",""},
            {"Afghanistan","6","Ranking:viapepsi",""},
            {"Ireland","13","Ranking:viapepsi",""},
            { "United Arab","14","Ranking:via W.C",""},
            {"Scotland","7","Ranking:via W.C",""}
    };
    /**
     * Each row is a category followed by up to three holders, and empty strings fill unused slots.
     * Most rows have four cells but one has five, so loop by each row's own length rather than
     * assuming four.
     */
    public String [][]record={
            {"Highest score", "Gary Kristen(188*)", "McCullum(183)", "Vivian Rirchard(181)"},
            {"Best strike rate","Klusener(161.83","Kapil Dev(115.14)","Virendra Sehwag(106.43)", ")"  },
            {"2011 winner and runner up","India(winner)","Sri Lanka(runner up)",""},
            {"Most Champion","Australia", "", ""},
            {"Highest Average","Viv Richard(63.31)", "", ""},
            {"Most consecutive champion","Australia(1999-2007)", "", ""},
            {"Most Dismissals","Adam Gilchirst(39)", "", ""},
            { "Most match played Team","Australia", "", ""},
            {"Most runs ","Sachin Tendulakar(2278)", "", ""},
            {"Most Winning Percentage","Australia(72.36)", "", ""},
            {"Current Champion","India", "", ""},
            {"Highest Partnership","Dravid&Ganguly(318)", "", ""},
            {"Best Bowling Figure","Glenn McGrath(7/15)", "", ""},
            {"Lowest Scoring Team","Canada(36)", "", ""},
            {"Highest Scoring Team","India(413)", "", ""},
            { "Most Catches", "Ricky Ponting(28)", "", ""},
            {"Most Wicket in Tournament","Glenn McGrath(26)", "", ""},
            { "Most Wickets","Glenn McGrath(72)", "", ""},
            { "Most runs in a Tournament","Sachin Tendulkar(673)", "", ""},

    };
    /**
     * Each row has 15 cells: the group label at index 0, then for k from 1 to 7 a team number at
     * 2k-1 and its name at 2k. Group A holds numbers 1 to 7 and Group B holds 8 to 14.
     */
    public  String [][] group={
            {"GROUP A", "1","England", "2", "Australia"                     , "3","Srilanka",   "4",  "Bangladesh", "5" , "New Zealand" , "6",  "Afghanistan"  , "7",  "Scotland"},
            {"GROUP B",  "8",  "South Africa" , "9", "India", "10", "Pakistan"  , "11", "WestIndies",  "12",  "Zimbabwe" , "13", "Ireland", "14", "United Arab"}
    };


    /**
     * Columns are match label, two team numbers from group, start time, day and city. Both numbers
     * in a row always come from the same group, and each group's 21 pairings appear exactly once,
     * giving 42 rows. For example, Match-1 has "3" and "5", which resolve to group[0][6] and
     * group[0][10], or flagName[2] and flagName[4]. Some city cells carry leading spaces or
     * spellings that differ from CityName, so trim them and don't rely on an exact match.
     */
    public String[][] schedule={
            {"Match-1","3","5","11:00","14 Feb","Christchurch"},
            {"Match-2", "1","2","14:30", "14 Feb","Melbourne"},
            {"Match-3","8","12","14:00", "15 Feb","Hamilton"},
            {"Match-4", "9","10","14:00", "15 Feb","Adelaide"},
            {"Match-5", "11","13","11:00", "16 Feb","Nelson"},
            {"Match-6", "5","7","11:00", "17 Feb","Dunedin"},
            {"Match-7",  "4","6","14:30", "18 Feb","Canberra"},
            {"Match-8", "12","14","11:00", "19 Feb","Nelson"},
            {"Match-9", "1","5","14:00", "20 Feb","Wellington"},
            {"Match-10",  "10","11","11:00", "21 Feb","Christchurch"},
            {"Match-11",  "2","4","13:30",  "21 Feb","Brisbane"},
            {"Match-12",  "3","6","11:00", "22 Feb","Dunedin"},
            {"Match-13","8","9","14:30",  "22 Feb","Melbourne"},
            {"Match-14", "1","7","11:00",  "23 Feb","Christchurch"},
            {"Match-15", "11","12","14:30",  "24 Feb","Canberra"},
            {"Match-16", "13","14","13:30",  "25 Feb","Brisbane"},
            {"Match-17", "6","7","11:00", "26 Feb","Dunedin"},
            {"Match-18", "3","4","14:30",  "26 Feb","Melbourne"},
            {"Match-19", "8","11","14:30", "27 Feb","Sydney"},
            {"Match-20", "2","5","14:00", "28 Feb","Auckland"},
            {"Match-21", "9","14","14:30", "28 Feb", "Perth"},
            {"Match-22", "1","3","11:00", "1 March", "Wellington"},
            {"Match-23", "10","12","13:30", "1 March", " Brisbane"},
            {"Match-24", "8","13","14:30", "3 March", "Canberra"},
            {"Match-25", "10","14","14:00", "4 March", "Napier"},
            {"Match-26", "2","6","14:30", "4 March",  "Perth"},
            {"Match-27", "4","7","11:00", "5 March", "Nelson"},
            {"Match-28", "9","11","14:30", "6 March" , " Perth"},
            {"Match-29", "8","10","14:00", "7 March",  "Auckland"},
            {"Match-30", "12","13","14:30", "7 March",  "Hobart"},
            {"Match-31", "5","6","11:00",  "8 March",  "Napier"},
            {"Match-32", "2","3","14:30",  "8 March",  " Sydney"},
            {"Match-33", "1","4","14:00",  "9 March",  "Adelaide"},
            {"Match-34", "9","13","14:00",  "10 March", "Hamilton"},
            {"Match-35", "3","7","14:30",  "11 March", "Hobart"},
            {"Match-36", "8","14","14:00",  "12 March",  " Wellington"},
            {"Match-37", "4","5","14:00",  "13 March", "Hamilton"},
            {"Match-38", "1","6","14:30",  "13 March", "Sydney"},
            {"Match-39", "9","12","14:00",  "14 March",  " Auckland"},
            {"Match-40", "2","7","14:30",  "14 March", "Hobart"},
            {"Match-41", "11","14","11:00",  "15 March", "Napier"},
            {"Match-42", "10","13","14:00",  "15 March", "Adelaide"}


    };

    /**
     * Has zero rows, so a loop over it runs no times and Round[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public String[][] Round={};

    /**
     * Seven rows, each holding two team cells, day, start time and city. The day comes before the
     * time here, the reverse of schedule's order, so code that reads both arrays needs separate
     * column indexes.
     */
    public String[][] QuarterAndsemiAndFinalAndThird={
            {"  TBD","  TBD","18 March","14:30","Sydney"},
            {"  TBD","  TBD","19 March","14:30","Melbourne"},
            {"  TBD","  TBD","20 March","14:00","Adelaide"},
            {"  TBD","  TBD","21 March","14:00","Wellington"},
            {"  TBD","  TBD",  "24 March","14:00", "Auckland"},
            {"  TBD","  TBD","26 March","14:30","Sydney" },
            {"  TBD","  TBD","29 March","14:30","Melbourne"}

    };

    /**
     * Rows follow the order of staduimsName and CityName, and each holds name, city, year,
     * capacity and a description. The "capacity:" prefix is lowercase in most rows, so strip
     * labels without regard to case. Capacity text contains commas and, in one row, a range, so it
     * cannot be passed straight to Integer.parseInt.
     */
    public String [][] staduims = {
            {"Adelaide Oval","City:Adelaide","Year:1871","Capacity:53,583 ", "For cricket fans, Adelaide Oval is practically a sacred ground, rich in sporting history and charmed with genteel heritage."

            },
            {"The Gabba","City:Brisbane","Year:1895","capacity:42,000","The Gabba is an icon of Australian sport.The stadium is named after the suburb of Woolloongabba, in which it is located."


            },
            {"Manuka Oval","City:Canberra","Year:1929","capacity:13,550", "Manuka Oval boasts a rich and diverse history. It is the premier site for Cricket and AFL in Canberra and plays home to the " +
            "state teams, the ACT Comets and Meteors."


            },
            {"Bellerive Oval","City:Hobart","Year:1914","capacity:16,200", "Bellerive Oval is Tasmania's international cricket venue and " +
            "home of cricket since 1988, just a 10 minute drive from Hobart’s city centre."


    },
            {"Melbourne Cricket Ground","City:Melbourne","Year:1854","capacity:100,024","One of the most iconic stadiums in the world, the Melbourne Cricket Ground (MCG) holds a special place in Australian sport."


            },
            {"WACA","City:Perth","Year:1893","capacity:24,500", "The Western Australian Cricket Association (WACA) Ground was officially opened in 1893 with the first " +
            "match played on the turf wickets in February 1894."


            },
            {"Sydney Crickter Ground","City:Sydney","Year:1848","capacity:46,000","The Sydney Cricket Ground (SCG) has been providing a wealth of entertainment for over 150 years."

    },
            {"Eden Park","City:Aukland","Year:1900","capacity:50,000", "Eden Park is New Zealand’s largest stadium, hosting almost half a million local and international sports fans and " +
            "patrons who attend matches and events at the Park each year."
            },
            {"Wellington Regional Stadium","City:Wellington","Year:1999","capacity:34,500","Wellington Stadium is a multi-purpose facility, " +
            "accommodating a range of sporting and entertainment events. The stadium has a total capacity of around 34,000. Most of the seats (70%) are undercover."


            },
            {"Seddon Park","City:Hamilton","Year:1950","capacity:10000-30,000", "Seddon Park is a purpose-built international cricket facility with a " +
            "village green setting and picnic like atmosphere in the heart of Hamilton City."

            },
            {"Mclean Park","City:Napier","Year:1911","capacity:22,500","McLean Park is the home ground of Central Districts Cricket " +
            "Association and the Hawke's Bay Rugby Union,The ground’s predominant uses are cricket and rugby at international and provincial levels."


    },
            {"Saxton Oval","City:Nelson","Year:2009","capacity:5,000","The Oval is part of a wider sports complex which also offers athletics, " +
            "association football, field hockey and softball facilities,A new Pavillion was added in 2011 and is now the home of representative cricket, athletics and" +
            " football, as well as a function centre."



            },
            {"University Oval","City:Dunedin","Year:1920","capacity:6000","University Oval is Dunedin’s world class cricket stadium located close " +
            "to the city’s iconic university grounds. The stadium is spectator friendly with comfortable grass embankments, scenic surrounds and quality facilities."


            },
            {"Hagley Oval","City:ChristChurch","Year:1866","capacity:20,000", "Hagley Oval is conveniently located in Hagley Park in " +
            "the central city of Christchurch and has hosted cricket for more than 150 years,The first cricket to be played on Hagley Park was on 16 December 1851 as part of " +
            "the new settlement’s first anniversary celebrations."
            }
    };






}
