package app.model;

/**
 * 所有cardadapter的接口低层
 */
public interface CardTypeProvider {
  /**
   * @param type 卡片类型
   * @return 返回CardAdapter
   */
  CardContainerView.CardAdapter getAdapter(CardContainerView.CardType type);
}
