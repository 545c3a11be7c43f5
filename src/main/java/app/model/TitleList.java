package app.model;

/**
 * The titles of the bundled articles that PushArrivalWebViewAct shows, in the order of its pages:
 * a pushed title picks the page at its position. Each is the heading of its page.
 */
public final class TitleList {

    public static final String[] titles = new String[]{
            "配了对却嘴笨词穷😔？教你聊起来😜",
            "滑了老半天没几个喜欢你😔？我知道为啥~",
            "喜欢ta却开不了口😳？觅觅帮你探一探",
            "觅觅上有多少人陪你一起孤单？",
            "不小心左滑错过？😭没关系“后悔药”已备好😝",
            "不用去国外，就能查看异国养眼小姐姐和小哥哥哟",
            "突破120次，就怕你右滑到指头抽筋😉",
            "这一招，让心仪的ta更了解你😉",
    };

    private TitleList() {
    }
}
