/**
 * Callback that always marks the menu changed and, only when GameCanvas reports entry state 1,
 * shows a dialog built from the current stage name, rank name and eventTable field 1.
 */
final class DangerNotice implements TaskCallback
{

    DangerNotice(GameCanvas canvas)
    {
        this.canvas = canvas;
    }

    public final void execute(ListMenu menu)
    {
        menu.changed = true;
        // Other entry states do nothing beyond setting the changed flag.
        switch (GameCanvas.getEntryState(canvas))
        {
            case 1:
                // For realm 0, stage 1, rank 2 the number is eventTable[0][1][2][1], which is 14.
                String options[] = {
                    (new StringBuffer())
                            .append(GameData2.stageNames[canvas.realm][canvas.stage])
                            .append(GameData2.rankNames[canvas.rank])
                            .append("đối với người bây giờ mà nói quá mức nguy hiểm , ")
                            .append("còn không thích hợp tiến vào nơi này , xin/mời tu luyện tới ")
                            .append(GameData2.eventTable[canvas.realm][canvas.stage][canvas.rank][1])
                            .append("trở lên trở lại đi ")
                            .toString(), "trở về "
                };
                GameCanvas.showMessage(canvas, options, 2, 0);
                break;
        }
    }
    private GameCanvas canvas;
}
