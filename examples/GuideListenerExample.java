// An example of the frame and dialog API that other programs call: it opens a script in a
// SmartGuideDialog owned by a small Frame (or, with -frame, in a SmartGuideFrame), prints each
// TaskGuideEvent that its TaskGuideListener gets, and, when the guide ends, prints the value of
// one variable and the guide's state.
//
//   java -cp target/taskguide.jar examples/GuideListenerExample.java script.sgs variable [-frame]

import java.awt.Frame;

import alririo.SmartGuideDialog;
import alririo.SmartGuideFrame;
import alririo.SmartGuideInterface;
import alririo.TaskGuideEvent;
import alririo.TaskGuideListener;

public class GuideListenerExample implements TaskGuideListener
{
    final SmartGuideInterface guide;
    final String variable;

    GuideListenerExample(SmartGuideInterface guide, String variable)
    {
        this.guide = guide;
        this.variable = variable;
    }

    public static void main(String[] args)
    {
        // The guide is given only the script path.
        String[] script = { args[0] };
        // -frame is recognised only as the third argument, after the script and the variable.
        if (args.length > 2 && args[2].equals("-frame"))
        {
            SmartGuideFrame frame = new SmartGuideFrame(script);
            frame.addTaskGuideListener(new GuideListenerExample(frame, args[1]));
            frame.start();
            frame.setVisible(true);
        }
        else
        {
            // The dialog needs an owner Frame, so a small one is shown first.
            Frame owner = new Frame("Owner");
            owner.setSize(200, 100);
            owner.setVisible(true);
            SmartGuideDialog dialog = new SmartGuideDialog(owner, false, script);
            dialog.addTaskGuideListener(new GuideListenerExample(dialog, args[1]));
            dialog.start();
            dialog.setVisible(true);
        }
    }

    public void panelChanging(TaskGuideEvent evt)
    {
        // Reads the variable at the moment the event arrives.
        System.out.println("panelChanging from " + guide.variables().variableValue("sg-current-panel"));
    }

    public void windowClosing(TaskGuideEvent evt)
    {
        System.out.println("windowClosing");
    }

    public void windowClosed(TaskGuideEvent evt)
    {
        System.out.println("windowClosed");
        System.out.println(variable + " = " + guide.variables().variableValue(variable));
        System.out.println("state:");
        System.out.print(guide.getState_2());
        // Exits here because the owner Frame is never disposed and would keep the program running.
        System.exit(0);
    }
}
