/*
 * Provides a Swing control window that edits the state of a shared gui object and asks it to
 * repaint. The constructor that takes a gui stores it, then reloadAxes and reloadData copy from it
 * the top of the cut-count range, the depth of axis 0 and the view depth into the sliders; the
 * no-argument constructor only builds and shows the window. The depth slider and the shape and
 * axis radio buttons write into g.bspObj and call recut before repaint. The parity, view-plane and
 * cut-count controls only trigger a repaint, and their state is read back through the getters. The
 * min and max cut sliders are kept consistent by fixSliders.
 */
package DorneTor;

import Axis.Axis;
import Axis.Cube_A;
import Axis.Dodecahedron_A;
import Axis.Icosahedron_A;
import Axis.Octahedron_A;
import Axis.RhombicDodecahedron_A;
import Axis.RhombicTriacontahedron_A;
import Axis.Tetrahedron_A;

import WE.Objects.Cube_O;
import WE.Objects.Dodecahedron_O;
import WE.Objects.Icosahedron_O;
import WE.Objects.Octahedron_O;
import WE.Objects.RhombicDodecahedron_O;
import WE.Objects.RhombicTriacontahedron_O;
import WE.Objects.Tetrahedron_O;
import WE.Objects.WE_Object;

/**
 * Every widget is created in initComponents, so every getter and handler assumes it has run; both
 * constructors call it first.
 */
public class Controls extends javax.swing.JFrame {

    /**
     * Creates new form Controls
     */
    public Controls() {
        // Builds the window without a gui, so g stays null here and reloadAxes and reloadData are
        // not called.
        initComponents();
        // Window.setLocationByPlatform throws if the window is already showing, so it has to come
        // before setVisible.
        setLocationByPlatform(true);
        setVisible(true);
    }

    /**
     * Leaves the window hidden; the caller is expected to call setVisible.
     */
    Controls(gui _g) {
        initComponents();
        // g must be assigned before reloadAxes. Changing a slider's bounds or value fires its
        // change listener, and those listeners reach g.repaint through fixSliders.
        g = _g;
        reloadAxes();
        reloadData();
    }

    /**
     * Shared state for every handler: the listeners read and write g.depth, g.bspObj.axes,
     * g.bspObj.obj and call g.repaint. It is null when the no-argument constructor is used.
     */
    private gui g;
    /**
     * Sizes the max-cuts slider from the axis count reported by g and moves it to the top of its
     * new range. radioAxesChanged calls this after swapping the axis set, so the previous max
     * choice is discarded each time.
     */
    void reloadAxes(){
        int num= g.numAxes();
        // Large counts are halved and small ones lose one. For example, 12 axes give a maximum of
        // 6, 6 give 3, 5 give 2 by integer division, and 4 give 3.
        if(num>4) num/=2;
        else num--;
        // The maximum is set before the value so the value is not clipped by the old range.
        sldMax.setMaximum(num);
        sldMax.setValue(num);
        // sldMax may have dropped below sldMin, so the mutual bounds are recomputed and g is
        // repainted.
        fixSliders();
    }
    /**
     * Copies g's current values into the depth and view sliders. A setValue that changes a slider
     * fires its listener, so sldDepth also triggers a recut. sldView rewrites g.depth with its
     * small offset, so 0.7 becomes 0.70001. If the value is unchanged, no event fires and g is
     * left as it was.
     */
    void reloadData(){
        // Depth is read from axis 0 only, and rounded, so 0.4567 shows as 457 and 1.001 * 1000
        // (1000.999...) reads back as 1001. Values above 1.1 or below 0 are clamped to the
        // slider's 0..1100 range, and the listener then writes the clamped value back.
        sldDepth.setValue((int)Math.round(g.bspObj.axes.get(0).depth * 1000));
        // Rounding makes a value written by sldViewStateChanged read back unchanged on either side
        // of zero: 0.70001 * 1000 gives 700 and -0.09999 * 1000 gives -100. Values outside
        // -2.0..2.0 are clamped by the slider's range.
        sldView.setValue((int)Math.round(g.depth * 1000));
    }

    /**
     * Lower bound of the cut-count range. fixSliders keeps it no greater than getMaxCuts.
     */
    int getMinCuts() {
        return sldMin.getValue();
    }

    /**
     * Upper bound of the cut-count range, between getMinCuts and the limit set by reloadAxes.
     */
    int getMaxCuts() {
        return sldMax.getValue();
    }

    /**
     * Maps the parity buttons to 0 for Even, 1 for Odd and -1 otherwise. The value is read from
     * the buttons on each call rather than stored, so it always matches the current selection.
     */
    int getParity() {
        if (radioParityEven.isSelected()) return 0;
        if (radioParityOdd.isSelected()) return 1;
        return -1; // all
    }

    /**
     * Maps the view-plane buttons to 0 for Off, 1 for Select and 2 for Cut. It returns -1 only
     * when none of the three is selected; Cut is preselected in initComponents.
     */
    int getViewPlane() {
        if (radioViewPlaneOff.isSelected()) return 0;
        if (radioViewPlaneSelect.isSelected()) return 1;
        if (radioViewPlaneCut.isSelected()) return 2;
        return -1; // Error
    }
    /*
     * Fix sliders so min<=max
     */
    private void fixSliders() {
        // Each slider's range is limited by the other's value. sldMin cannot pass sldMax's value,
        // and sldMax cannot go below sldMin's value, which keeps min no greater than max. Changing
        // a bound fires the other slider's listener, which runs this method again. On that pass
        // the bounds already match, so no further event fires and the calls settle.
        sldMin.setMaximum(sldMax.getValue());
        sldMax.setMinimum(sldMin.getValue());
        // Runs after every min or max change, so any drawing that depends on the cut-count range
        // is refreshed.
        g.repaint();
    }


    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Each ButtonGroup makes its radio buttons mutually exclusive, so each getter sees at most
        // one selected button per group.
        radioParity = new javax.swing.ButtonGroup();
        radioViewPlane = new javax.swing.ButtonGroup();
        radioObject = new javax.swing.ButtonGroup();
        radioAxes = new javax.swing.ButtonGroup();
        pnlPiece = new javax.swing.JPanel();
        pnlParity = new javax.swing.JPanel();
        radioParityAll = new javax.swing.JRadioButton();
        radioParityEven = new javax.swing.JRadioButton();
        radioParityOdd = new javax.swing.JRadioButton();
        sldPanel = new javax.swing.JPanel();
        sldMin = new javax.swing.JSlider();
        sldMax = new javax.swing.JSlider();
        sldDepth = new javax.swing.JSlider();
        sldView = new javax.swing.JSlider();
        pnlViewPlane = new javax.swing.JPanel();
        radioViewPlaneOff = new javax.swing.JRadioButton();
        radioViewPlaneSelect = new javax.swing.JRadioButton();
        radioViewPlaneCut = new javax.swing.JRadioButton();
        pnlPuzzle = new javax.swing.JPanel();
        pnlObject = new javax.swing.JPanel();
        lblShape = new javax.swing.JLabel();
        radioObjectTetrahedron = new javax.swing.JRadioButton();
        radioObjectCube = new javax.swing.JRadioButton();
        radioObjectOctahedron = new javax.swing.JRadioButton();
        radioObjectRhombicDodecahedron = new javax.swing.JRadioButton();
        radioObjectDodecahedron = new javax.swing.JRadioButton();
        radioObjectIcosahedron = new javax.swing.JRadioButton();
        radioObjectRhombicTriacontahedra = new javax.swing.JRadioButton();
        pnlAxes = new javax.swing.JPanel();
        lblAxes = new javax.swing.JLabel();
        radioAxesTetrahedron = new javax.swing.JRadioButton();
        radioAxesCube = new javax.swing.JRadioButton();
        radioAxesOctahedron = new javax.swing.JRadioButton();
        radioAxesRhombicDodecahedron = new javax.swing.JRadioButton();
        radioAxesDodecahedron = new javax.swing.JRadioButton();
        radioAxesIcosahedron = new javax.swing.JRadioButton();
        radioAxesRhombicTriacontahedra = new javax.swing.JRadioButton();

        // Closing this control window ends the whole application.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);

        pnlPiece.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        pnlParity.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        radioParity.add(radioParityAll);
        // All starts selected, so getParity returns -1 until the user picks Even or Odd.
        radioParityAll.setSelected(true);
        radioParityAll.setText("All");
        radioParityAll.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioParityChanged(evt);
            }
        });

        radioParity.add(radioParityEven);
        radioParityEven.setText("Even");
        radioParityEven.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioParityChanged(evt);
            }
        });

        radioParity.add(radioParityOdd);
        radioParityOdd.setText("Odd");
        radioParityOdd.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioParityChanged(evt);
            }
        });

        // This and the other GroupLayout blocks only position widgets. They stack the three parity
        // buttons in one column with standard gaps.
        javax.swing.GroupLayout pnlParityLayout = new javax.swing.GroupLayout(pnlParity);
        pnlParity.setLayout(pnlParityLayout);
        pnlParityLayout.setHorizontalGroup(
            pnlParityLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlParityLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlParityLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioParityAll)
                    .addComponent(radioParityEven)
                    .addComponent(radioParityOdd))
                .addContainerGap(12, Short.MAX_VALUE))
        );
        pnlParityLayout.setVerticalGroup(
            pnlParityLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlParityLayout.createSequentialGroup()
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(radioParityAll)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioParityEven)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioParityOdd))
        );

        sldPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        // sldMin and sldMax step by whole numbers: ticks every 1 with snapping, so the cut counts
        // are integers from the start.
        sldMin.setMajorTickSpacing(1);
        sldMin.setMaximum(10);
        sldMin.setPaintLabels(true);
        sldMin.setPaintTicks(true);
        sldMin.setSnapToTicks(true);
        // Initial values are set before the listeners are attached. Because of this, setting them
        // does not run handlers that use g, which is still null while initComponents runs.
        sldMin.setValue(0);
        sldMin.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldMinStateChanged(evt);
            }
        });

        // sldMax gets no explicit value. The JSlider default of 50 is clipped to the new maximum
        // of 10 until reloadAxes sets its real range.
        sldMax.setMajorTickSpacing(1);
        sldMax.setMaximum(10);
        sldMax.setPaintLabels(true);
        sldMax.setPaintTicks(true);
        sldMax.setSnapToTicks(true);
        sldMax.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldMaxStateChanged(evt);
            }
        });

        // The depth slider works in thousandths: 0..1100 maps to an axis depth of 0.0..1.1 in
        // sldDepthStateChanged. It starts at 500, which is 0.5.
        sldDepth.setMajorTickSpacing(100);
        sldDepth.setMaximum(1100);
        sldDepth.setPaintLabels(true);
        sldDepth.setPaintTicks(true);
        sldDepth.setValue(500);
        sldDepth.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldDepthStateChanged(evt);
            }
        });

        // The view slider also works in thousandths, from -2000..2000 (that is, -2.0..2.0). It
        // starts at 700, labelled every 500.
        sldView.setMajorTickSpacing(500);
        sldView.setMaximum(2000);
        sldView.setMinimum(-2000);
        sldView.setPaintLabels(true);
        sldView.setPaintTicks(true);
        sldView.setValue(700);
        sldView.addChangeListener(new javax.swing.event.ChangeListener() {
            public void stateChanged(javax.swing.event.ChangeEvent evt) {
                sldViewStateChanged(evt);
            }
        });

        // Stacks the four sliders vertically in the order min, max, depth, view, each stretching
        // to the panel's width.
        javax.swing.GroupLayout sldPanelLayout = new javax.swing.GroupLayout(sldPanel);
        sldPanel.setLayout(sldPanelLayout);
        sldPanelLayout.setHorizontalGroup(
            sldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sldPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(sldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(sldView, javax.swing.GroupLayout.DEFAULT_SIZE, 391, Short.MAX_VALUE)
                    .addComponent(sldDepth, javax.swing.GroupLayout.DEFAULT_SIZE, 391, Short.MAX_VALUE)
                    .addComponent(sldMax, javax.swing.GroupLayout.DEFAULT_SIZE, 391, Short.MAX_VALUE)
                    .addComponent(sldMin, javax.swing.GroupLayout.DEFAULT_SIZE, 391, Short.MAX_VALUE))
                .addContainerGap())
        );
        sldPanelLayout.setVerticalGroup(
            sldPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(sldPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(sldMin, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sldMax, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sldDepth, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(sldView, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pnlViewPlane.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        radioViewPlane.add(radioViewPlaneOff);
        radioViewPlaneOff.setText("Off");
        radioViewPlaneOff.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioVewPlaneChanged(evt);
            }
        });

        radioViewPlane.add(radioViewPlaneSelect);
        radioViewPlaneSelect.setText("Select");
        radioViewPlaneSelect.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioVewPlaneChanged(evt);
            }
        });

        radioViewPlane.add(radioViewPlaneCut);
        // Cut starts selected, so getViewPlane returns 2 until the user changes it.
        radioViewPlaneCut.setSelected(true);
        radioViewPlaneCut.setText("Cut");
        radioViewPlaneCut.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioVewPlaneChanged(evt);
            }
        });

        javax.swing.GroupLayout pnlViewPlaneLayout = new javax.swing.GroupLayout(pnlViewPlane);
        pnlViewPlane.setLayout(pnlViewPlaneLayout);
        pnlViewPlaneLayout.setHorizontalGroup(
            pnlViewPlaneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlViewPlaneLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlViewPlaneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(radioViewPlaneOff)
                    .addComponent(radioViewPlaneSelect)
                    .addComponent(radioViewPlaneCut))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pnlViewPlaneLayout.setVerticalGroup(
            pnlViewPlaneLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlViewPlaneLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(radioViewPlaneOff)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioViewPlaneSelect)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioViewPlaneCut)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Places the slider panel on the left, with the parity and view-plane panels stacked to
        // its right.
        javax.swing.GroupLayout pnlPieceLayout = new javax.swing.GroupLayout(pnlPiece);
        pnlPiece.setLayout(pnlPieceLayout);
        pnlPieceLayout.setHorizontalGroup(
            pnlPieceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlPieceLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(sldPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(pnlPieceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING, false)
                    .addComponent(pnlParity, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pnlViewPlane, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        pnlPieceLayout.setVerticalGroup(
            pnlPieceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlPieceLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlPieceLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(sldPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addGroup(pnlPieceLayout.createSequentialGroup()
                        .addComponent(pnlParity, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                        .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(pnlViewPlane, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pnlPuzzle.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        pnlObject.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        lblShape.setText("Shape");

        radioObject.add(radioObjectTetrahedron);
        radioObjectTetrahedron.setText("Tetrahedron");
        radioObjectTetrahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        radioObject.add(radioObjectCube);
        radioObjectCube.setText("Cube");
        radioObjectCube.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        radioObject.add(radioObjectOctahedron);
        radioObjectOctahedron.setText("Octahedron");
        radioObjectOctahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        radioObject.add(radioObjectRhombicDodecahedron);
        radioObjectRhombicDodecahedron.setText("Rhombic Dodecahedron");
        radioObjectRhombicDodecahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        radioObject.add(radioObjectDodecahedron);
        // Dodecahedron is marked as chosen here. setSelected fires no ActionEvent, so
        // radioObjectChanged does not run and g's shape is not changed by this.
        radioObjectDodecahedron.setSelected(true);
        radioObjectDodecahedron.setText("Dodecahedron");
        radioObjectDodecahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        radioObject.add(radioObjectIcosahedron);
        radioObjectIcosahedron.setText("Icosahedron");
        radioObjectIcosahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        radioObject.add(radioObjectRhombicTriacontahedra);
        radioObjectRhombicTriacontahedra.setText("Rhombic Triacontahedra");
        radioObjectRhombicTriacontahedra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioObjectChanged(evt);
            }
        });

        // Lists the Shape label and the seven shape buttons in one column.
        javax.swing.GroupLayout pnlObjectLayout = new javax.swing.GroupLayout(pnlObject);
        pnlObject.setLayout(pnlObjectLayout);
        pnlObjectLayout.setHorizontalGroup(
            pnlObjectLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlObjectLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlObjectLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lblShape)
                    .addComponent(radioObjectTetrahedron)
                    .addComponent(radioObjectCube)
                    .addComponent(radioObjectOctahedron)
                    .addComponent(radioObjectRhombicDodecahedron)
                    .addComponent(radioObjectDodecahedron)
                    .addComponent(radioObjectIcosahedron)
                    .addComponent(radioObjectRhombicTriacontahedra))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pnlObjectLayout.setVerticalGroup(
            pnlObjectLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlObjectLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblShape)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectTetrahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectCube)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectOctahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectRhombicDodecahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectDodecahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectIcosahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioObjectRhombicTriacontahedra)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        pnlAxes.setBorder(javax.swing.BorderFactory.createEtchedBorder());

        lblAxes.setText("Axes");

        radioAxes.add(radioAxesTetrahedron);
        radioAxesTetrahedron.setText("Tetrahedron");
        radioAxesTetrahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        radioAxes.add(radioAxesCube);
        radioAxesCube.setText("Cube");
        radioAxesCube.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        radioAxes.add(radioAxesOctahedron);
        radioAxesOctahedron.setText("Octahedron");
        radioAxesOctahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        radioAxes.add(radioAxesRhombicDodecahedron);
        radioAxesRhombicDodecahedron.setText("Rhombic Dodecahedron");
        radioAxesRhombicDodecahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        radioAxes.add(radioAxesDodecahedron);
        // Same preselection as the shape group. It does not call radioAxesChanged, so
        // g.bspObj.axes is untouched.
        radioAxesDodecahedron.setSelected(true);
        radioAxesDodecahedron.setText("Dodecahedron");
        radioAxesDodecahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        radioAxes.add(radioAxesIcosahedron);
        radioAxesIcosahedron.setText("Icosahedron");
        radioAxesIcosahedron.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        radioAxes.add(radioAxesRhombicTriacontahedra);
        radioAxesRhombicTriacontahedra.setText("Rhombic Triacontahedra");
        radioAxesRhombicTriacontahedra.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                radioAxesChanged(evt);
            }
        });

        javax.swing.GroupLayout pnlAxesLayout = new javax.swing.GroupLayout(pnlAxes);
        pnlAxes.setLayout(pnlAxesLayout);
        pnlAxesLayout.setHorizontalGroup(
            pnlAxesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlAxesLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlAxesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                    .addComponent(lblAxes)
                    .addComponent(radioAxesTetrahedron)
                    .addComponent(radioAxesCube)
                    .addComponent(radioAxesOctahedron)
                    .addComponent(radioAxesRhombicDodecahedron)
                    .addComponent(radioAxesDodecahedron)
                    .addComponent(radioAxesIcosahedron)
                    .addComponent(radioAxesRhombicTriacontahedra))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );
        pnlAxesLayout.setVerticalGroup(
            pnlAxesLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlAxesLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(lblAxes)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesTetrahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesCube)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesOctahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesRhombicDodecahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesDodecahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesIcosahedron)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(radioAxesRhombicTriacontahedra)
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        // Places the shape and axes panels side by side inside the puzzle panel.
        javax.swing.GroupLayout pnlPuzzleLayout = new javax.swing.GroupLayout(pnlPuzzle);
        pnlPuzzle.setLayout(pnlPuzzleLayout);
        pnlPuzzleLayout.setHorizontalGroup(
            pnlPuzzleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(pnlPuzzleLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pnlObject, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pnlAxes, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(174, Short.MAX_VALUE))
        );
        pnlPuzzleLayout.setVerticalGroup(
            pnlPuzzleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, pnlPuzzleLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(pnlPuzzleLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(pnlAxes, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pnlObject, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );

        // The piece controls sit above the puzzle panel, and only the puzzle panel grows
        // vertically when the window is resized.
        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
        getContentPane().setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
                    .addComponent(pnlPuzzle, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                    .addComponent(pnlPiece, javax.swing.GroupLayout.Alignment.LEADING, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(pnlPiece, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pnlPuzzle, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addContainerGap())
        );

        // Sizes the frame to the preferred sizes computed by the layouts above.
        pack();
    }// </editor-fold>//GEN-END:initComponents

    /**
     * Runs on every change to sldMin, including the ones fixSliders itself causes when it moves
     * sldMax's minimum.
     */
    private void sldMinStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldMinStateChanged
        fixSliders();
    }//GEN-LAST:event_sldMinStateChanged

    private void sldMaxStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldMaxStateChanged
        fixSliders();
    }//GEN-LAST:event_sldMaxStateChanged

    private void sldDepthStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldDepthStateChanged
        // Converts thousandths to a depth. For example, slider 457 gives 0.457 and 1100 gives 1.1.
        // Only axis 0 is changed.
        g.bspObj.axes.get(0).depth = sldDepth.getValue() / (double) 1000;
        // recut runs after the depth is stored so the cut uses the new value, and before repaint
        // so the drawing shows it.
        g.bspObj.recut();
        g.repaint();
    }//GEN-LAST:event_sldDepthStateChanged

    private void sldViewStateChanged(javax.swing.event.ChangeEvent evt) {//GEN-FIRST:event_sldViewStateChanged
        // The constant is added after scaling. Slider 700 gives 0.70001 and slider 0 gives
        // 0.00001, so a value set from this slider is never exactly zero. No recut happens here;
        // only a repaint.
        g.depth = sldView.getValue() / (double) 1000+0.00001;
        g.repaint();
    }//GEN-LAST:event_sldViewStateChanged

    /**
     * Replaces the shape held by g.bspObj with a new object chosen by the clicked button. Clicking
     * the already selected button still fires, so the shape is rebuilt and recut.
     */
    private void radioObjectChanged(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioObjectChanged
        String cmd=evt.getActionCommand();
        WE_Object o;
        // Every shape is built at the origin with radius 1, so switching shapes discards any
        // earlier center or size.
        Vector3D center = Vector3D.ZERO;
        double radius = 1.0;
        // The action command of a button with none set is its text label. These strings therefore
        // must match the setText calls above exactly; renaming a label sends that button to the
        // unknown branch.
        if (cmd.equals("Tetrahedron")) o=new Tetrahedron_O(center, radius);
        else if (cmd.equals("Cube")) o = new Cube_O(center, radius);
        else if (cmd.equals("Octahedron")) o = new Octahedron_O(center, radius);
        else if (cmd.equals("Rhombic Dodecahedron")) o = new RhombicDodecahedron_O(center, radius);
        else if (cmd.equals("Dodecahedron")) o = new Dodecahedron_O(center, radius);
        else if (cmd.equals("Icosahedron")) o = new Icosahedron_O(center, radius);
        else if (cmd.equals("Rhombic Triacontahedra")) o = new RhombicTriacontahedron_O(center, radius);
        else {
            // Unmatched commands only print to standard output and return, leaving g.bspObj.obj
            // unchanged and skipping recut and repaint.
            System.out.println("Unknown command?");
            System.out.println(evt);
            return;
        }
        // The new object is stored before recut so the cut is made against the new shape.
        g.bspObj.obj=o;
        g.bspObj.recut();
        g.repaint();

    }//GEN-LAST:event_radioObjectChanged

    private void radioParityChanged(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioParityChanged
        // Only repaints; the new parity is read through getParity from the button state.
        g.repaint();
    }//GEN-LAST:event_radioParityChanged

    /**
     * Replaces axis 0 of g.bspObj with a new axis set built from the clicked button's label,
     * keeping the current cut depth.
     */
    private void radioAxesChanged(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioAxesChanged
        String cmd=evt.getActionCommand();
        // Hardcode it
        Axis a;
        // The depth is read from the axis being replaced, so switching axis sets does not reset
        // the depth slider's value. For example, 0.457 carries over to the new set.
        double depth=g.bspObj.axes.get(0).depth;
        if (cmd.equals("Tetrahedron")) a = new Tetrahedron_A(depth);
        else if (cmd.equals("Cube")) a = new Cube_A(depth);
        else if (cmd.equals("Octahedron")) a = new Octahedron_A(depth);
        else if (cmd.equals("Rhombic Dodecahedron")) a = new RhombicDodecahedron_A(depth);
        else if (cmd.equals("Dodecahedron")) a = new Dodecahedron_A(depth);
        else if (cmd.equals("Icosahedron")) a = new Icosahedron_A(depth);
        else if (cmd.equals("Rhombic Triacontahedra")) a = new RhombicTriacontahedron_A(depth);
        else {
            // Unknown commands print and return with the old axis, sliders and drawing unchanged.
            System.out.println("Unknown command?");
            System.out.println(evt);
            return;
        }
        // Only index 0 of the axes list is replaced; any other entries stay as they were.
        g.bspObj.axes.set(0,a);
        g.bspObj.recut();
        // Runs after the axis is swapped because it reads g.numAxes, then resets sldMax to the new
        // limit and re-bounds sldMin.
        reloadAxes();
        g.repaint();
    }//GEN-LAST:event_radioAxesChanged

    private void radioVewPlaneChanged(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_radioVewPlaneChanged
        // Only repaints; the chosen mode is read through getViewPlane from the buttons.
        g.repaint();
    }//GEN-LAST:event_radioVewPlaneChanged

    /**
     * @param args the command line arguments
     */
    public static void main(String args[]) {
        /* Create and display the form */
        java.awt.EventQueue.invokeLater(new Runnable() {
            // The window is created on the Swing event thread, as Swing components require.
            public void run() {
                // Uses the no-argument constructor, so g is null and no slider is loaded from a
                // gui.
                new Controls().setVisible(true);
            }
        });
    }

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JLabel lblAxes;
    private javax.swing.JLabel lblShape;
    private javax.swing.JPanel pnlAxes;
    private javax.swing.JPanel pnlObject;
    private javax.swing.JPanel pnlParity;
    private javax.swing.JPanel pnlPiece;
    private javax.swing.JPanel pnlPuzzle;
    private javax.swing.JPanel pnlViewPlane;
    /**
     * Group of the axis-set buttons, whose labels are the commands that radioAxesChanged matches.
     */
    private javax.swing.ButtonGroup radioAxes;
    private javax.swing.JRadioButton radioAxesCube;
    private javax.swing.JRadioButton radioAxesDodecahedron;
    private javax.swing.JRadioButton radioAxesIcosahedron;
    private javax.swing.JRadioButton radioAxesOctahedron;
    private javax.swing.JRadioButton radioAxesRhombicDodecahedron;
    private javax.swing.JRadioButton radioAxesRhombicTriacontahedra;
    private javax.swing.JRadioButton radioAxesTetrahedron;
    /**
     * Group of the shape buttons, whose labels are the commands that radioObjectChanged matches.
     */
    private javax.swing.ButtonGroup radioObject;
    private javax.swing.JRadioButton radioObjectCube;
    private javax.swing.JRadioButton radioObjectDodecahedron;
    private javax.swing.JRadioButton radioObjectIcosahedron;
    private javax.swing.JRadioButton radioObjectOctahedron;
    private javax.swing.JRadioButton radioObjectRhombicDodecahedron;
    private javax.swing.JRadioButton radioObjectRhombicTriacontahedra;
    private javax.swing.JRadioButton radioObjectTetrahedron;
    /**
     * Group behind getParity.
     */
    private javax.swing.ButtonGroup radioParity;
    private javax.swing.JRadioButton radioParityAll;
    private javax.swing.JRadioButton radioParityEven;
    private javax.swing.JRadioButton radioParityOdd;
    /**
     * Group behind getViewPlane.
     */
    private javax.swing.ButtonGroup radioViewPlane;
    private javax.swing.JRadioButton radioViewPlaneCut;
    private javax.swing.JRadioButton radioViewPlaneOff;
    private javax.swing.JRadioButton radioViewPlaneSelect;
    /**
     * Holds axis 0's depth in thousandths, in the range 0..1100.
     */
    private javax.swing.JSlider sldDepth;
    /**
     * Upper cut count. Its maximum comes from reloadAxes and its minimum follows sldMin's value.
     */
    private javax.swing.JSlider sldMax;
    /**
     * Lower cut count. Its maximum follows sldMax's value.
     */
    private javax.swing.JSlider sldMin;
    private javax.swing.JPanel sldPanel;
    /**
     * Holds g.depth in thousandths, in the range -2000..2000, without the offset added on write.
     */
    private javax.swing.JSlider sldView;
    // End of variables declaration//GEN-END:variables
}
