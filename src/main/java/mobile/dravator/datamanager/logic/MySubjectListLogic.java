package mobile.dravator.datamanager.logic;

/**
 * 个人中心，我的话题
 */
public class MySubjectListLogic {
}
